package ads.client;

/** What DynamiteFlagsProvider collects about the app and the ads module on its executor. */
public final class DynamiteFlags {
    public final boolean enabled;
    public final boolean liteSdk;
    public final String description;
    public final boolean tablet;
    public final int targetSdkVersion;
    public final int dynamiteVersion;

    public DynamiteFlags(boolean enabled, boolean liteSdk, String description, boolean tablet, int targetSdkVersion, int dynamiteVersion) {
        this.enabled = enabled;
        this.liteSdk = liteSdk;
        this.description = description;
        this.tablet = tablet;
        this.targetSdkVersion = targetSdkVersion;
        this.dynamiteVersion = dynamiteVersion;
    }
}
