/*
 * Callback that passes each string result to the banner callback as a custom event.
 */
package ads.client;

import android.os.RemoteException;

import app.ads.callback.Callback;

public final class StringCallbackAdapter implements Callback<Object, Object> {

    public final BannerCallback listener;

    public StringCallbackAdapter(
            RtbAdapterWrapper wrapper,
            BannerCallback listener,
            AdEventCallbacks callbacks
    ) {
        this.listener = listener;
    }

    @Override
    public final void onResult(String result) {
        try {
            // A RemoteException from the listener is logged with an empty message and not
            // rethrown.
            listener.onCustomEvent(result);
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }
}
