package ads.client;

import android.os.RemoteException;

import ads.mediation.LoadedAd;
import ads.mediation.ResultCallback;

public final class StringCallback
        implements
        ResultCallback<LoadedAd, Object> {
    public final ContentAdCallbacks callback;

    public StringCallback(RtbAdapterWrapper rtbAdapterWrapper, ContentAdCallbacks contentAdCallbacks, AdEventCallbacks adEventCallbacks) {
        callback = contentAdCallbacks;
    }

    @Override
    public final void onResult(String obj) {
        try {
            callback.onError(obj);
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }
}
