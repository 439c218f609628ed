package ads.client;

/** The request's settings, as the store that signals and handlers read. */
public final class SettingsStore {
    public final AdSettings settings;

    public SettingsStore(AdSettings settings) {
        this.settings = settings;
    }
}
