/*
 * Gives a new NativeVideoEvents on every get, over the ad that nativeAdProvider returns at that
 * moment.
 */
package ads.client;

/** Builds the native ad's video listener (NativeVideoEvents) over the served ad. */
public final class NativeVideoEventsFactory implements Factory<Backend> {
    public final Provider2<NativeAdData2> nativeAdProvider;

    public NativeVideoEventsFactory(Provider2<NativeAdData2> nativeAdProvider) {
        this.nativeAdProvider = nativeAdProvider;
    }

    @Override
    public final Backend get() {
        return new NativeVideoEvents(nativeAdProvider.get());
    }
}
