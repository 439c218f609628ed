/*
 * Wraps each reported unified native ad interface in a UnifiedNativeAd, whose constructor runs the
 * initial remote fetches, and passes it to the stored callback.
 */
package ads.client;

import app.nativead.model.NativeAd;

@RuntimeMarker
public final class UnifiedNativeAdLoadedForwarder extends UnifiedNativeAdLoadedListenerStub {
    public final NativeAd.UnifiedLoadCallback callback;

    public UnifiedNativeAdLoadedForwarder(NativeAd.UnifiedLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface unifiedNativeAdInterface) {
        this.callback.onUnifiedNativeAdLoaded(new UnifiedNativeAd(unifiedNativeAdInterface));
    }
}
