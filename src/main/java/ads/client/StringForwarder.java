/*
 * Forwards each message string to a UnifiedNativeAdMapperListener as an error, logging a
 * RemoteException from that call instead of letting it propagate.
 */
package ads.client;

import android.os.RemoteException;
import app.ads.core.callback.MessageCallback;
import app.ads.core.callback.NativeAdMapper;

public final class StringForwarder implements MessageCallback<NativeAdMapper, Object> {
    public final UnifiedNativeAdMapperListener delegate;

    public StringForwarder(RtbAdapterWrapper wrapper, UnifiedNativeAdMapperListener listener, AdEventCallbacks policy) {
        this.delegate = listener;
    }

    @Override
    public final void onMessage(String toForward) {
        try {
            this.delegate.onError(toForward);
        } catch (RemoteException e) {
            // The exception is handled here, so onMessage never passes RemoteException on to its
            // caller.
            AdsLog.error("", e);
        }
    }
}
