/*
 * Marker type constructed from native ad callbacks; it keeps no state.
 */
package ads.client;

import app.nativead.callback.AdMarker;

@RuntimeMarker
public final class NativeAdFactory implements AdMarker {
    public NativeAdFactory(NativeAdCallbacks nativeAdCallbacks) {
    }
}
