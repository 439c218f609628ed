package ads.client;

import android.os.RemoteException;

import app.ads.callback.Callback;

public final class StringCallbackAdapter implements Callback<Object, Object> {

    public final AdEventListener4 listener;

    public StringCallbackAdapter(
            RtbAdapterWrapper wrapper,
            AdEventListener4 listener,
            AdEventCallbacks callbacks
    ) {
        this.listener = listener;
    }

    /**
     * A RemoteException from the listener is logged with an empty message and never reaches the
     * caller.
     */
    @Override
    public final void onResult(String result) {
        try {
            listener.onCustomEvent(result);
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }
}
