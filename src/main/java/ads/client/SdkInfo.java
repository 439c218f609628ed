package ads.client;

/** The SDK's description (its version string), as the signals and the ad-loaded log read it. */
public final class SdkInfo {
    public final String description;

    public SdkInfo(String description) {
        this.description = description;
    }
}
