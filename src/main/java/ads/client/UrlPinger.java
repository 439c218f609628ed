package ads.client;

/**
 * Pings tracking URLs through the app's network client, under the ping settings.
 */
public final class UrlPinger {
    public final Object pingSettings;
    public final HttpClient networkClient;

    public UrlPinger(Object pingSettings, HttpClient networkClient) {
        this.pingSettings = pingSettings;
        this.networkClient = networkClient;
    }
}
