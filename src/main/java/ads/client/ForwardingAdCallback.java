/*
 * Adapts the content-ad-loaded listener stub to the app's selection callback, wrapping each loaded
 * NativeContentAd in a NativeContentAdWrapper before forwarding it.
 */
package ads.client;

import app.nativead.model.VideoItem;

@RuntimeMarker
public final class ForwardingAdCallback extends OnContentAdLoadedListenerStub {
    public final VideoItem.SelectionCallback callback;

    public ForwardingAdCallback(VideoItem.SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onContentAdLoaded(NativeContentAd nativeContentAd) {
        this.callback.onSelected(new NativeContentAdWrapper(nativeContentAd));
    }
}
