/*
 * Each NativeAdCallbacks received through setVideoEventListener is wrapped in a NativeAdFactory
 * and registered with the AdCallbackHandler given at construction.
 */
package ads.client;

import app.nativead.callback.AdCallbackHandler;

@RuntimeMarker
public final class FullScreenCallbackAdapter extends CustomRenderedAdLoadedListenerStub {
    public final AdCallbackHandler callback;

    public FullScreenCallbackAdapter(AdCallbackHandler adCallbackHandler) {
        this.callback = adCallbackHandler;
    }

    @Override // ads.client.CustomRenderedAdLoadedListenerStub
    public final void setVideoEventListener(NativeAdCallbacks nativeAdCallbacks) {
        this.callback.register(new NativeAdFactory(nativeAdCallbacks));
    }
}
