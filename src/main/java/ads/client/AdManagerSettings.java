/*
 * Keeps the config object exactly as given, typed only as Object, and never changes it afterward.
 */
package ads.client;

/**
 * The ad manager's settings, as its configuration gives them.
 */
public final class AdManagerSettings {
    public final Object adManagerConfig;

    public AdManagerSettings(Object adManagerConfig) {
        this.adManagerConfig = adManagerConfig;
    }
}
