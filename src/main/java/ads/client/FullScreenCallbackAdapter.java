package ads.client;

import app.nativead.callback.AdCallbackHandler;

@AdsMarker
public final class FullScreenCallbackAdapter extends CustomRenderedAdLoadedListenerStub {
    public final AdCallbackHandler callback;

    public FullScreenCallbackAdapter(AdCallbackHandler adCallbackHandler) {
        this.callback = adCallbackHandler;
    }

    @Override // ads.client.CustomRenderedAdLoadedListenerStub
    public final void onCustomRenderedAdLoaded(NativeAdCallbacks nativeAdCallbacks) {
        this.callback.onCustomAdLoaded(new NativeAdFactory(nativeAdCallbacks));
    }
}
