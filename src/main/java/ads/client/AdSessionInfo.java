/*
 * An immutable pair; startedAtMillis is wall-clock epoch milliseconds, as AdSessionInfoFactory
 * sets it.
 */
package ads.client;

/**
 * The session of one banner request: the client config of its ad unit and when it started.
 */
public final class AdSessionInfo {
    public final ClientConfig clientConfig;
    public final long startedAtMillis;

    public AdSessionInfo(ClientConfig clientConfig, long startedAtMillis) {
        this.clientConfig = clientConfig;
        this.startedAtMillis = startedAtMillis;
    }
}
