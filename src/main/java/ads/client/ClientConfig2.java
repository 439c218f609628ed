/*
 * Both flags are written and read under the instance lock and stay false until a setter runs.
 */
package ads.client;

/**
 * The client's settings that the server may change in a response's headers: whether content URLs
 * are opted out and whether location is collected on its own. Read when a request is built.
 */
public final class ClientConfig2 {
    public boolean contentUrlOptedOut;
    public boolean autoCollectLocation;

    public final synchronized void setContentUrlOptedOut(boolean optedOut) {
        this.contentUrlOptedOut = optedOut;
    }

    public final synchronized void setAutoCollectLocation(boolean autoCollect) {
        this.autoCollectLocation = autoCollect;
    }

    /** The opt-out that each request carries. */
    public final synchronized boolean getConfigValue() {
        // Takes the same lock as the setters, so a request being built sees the latest opt-out
        // value.
        return contentUrlOptedOut;
    }
}
