package ads.client;

import app.nativead.callback.NativeAdHandler;

@RuntimeMarker
public final class NativeAdFactory implements NativeAdHandler {
    public NativeAdFactory(NativeAdCallbacks nativeAdCallbacks) {
    }
}
