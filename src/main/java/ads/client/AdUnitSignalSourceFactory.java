/*
 * Each get() reads both providers again and builds a new AdUnitSignalSource from the SDK config
 * and the ad unit id they return; create is a static shorthand for the constructor.
 */
package ads.client;

/**
 * Makes the source of the ad unit signal.
 */
public final class AdUnitSignalSourceFactory implements Factory<AdUnitSignalSource> {
    public final Provider2 sdkConfig;
    public final Provider2<String> adUnitId;

    public AdUnitSignalSourceFactory(Provider2 sdkConfig, Provider2<String> adUnitId) {
        this.sdkConfig = sdkConfig;
        this.adUnitId = adUnitId;
    }

    @Override
    public final AdUnitSignalSource get() {
        return new AdUnitSignalSource(sdkConfig.get(), adUnitId.get());
    }

    public static AdUnitSignalSourceFactory create(Provider2 sdkConfig, Provider2<String> adUnitId) {
        return new AdUnitSignalSourceFactory(sdkConfig, adUnitId);
    }
}
