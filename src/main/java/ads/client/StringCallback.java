/*
 * Result callback for an ad load that keeps a successful LoadedAd on the wrapper and completes the
 * load, or passes a string result to the callbacks' onError.
 */
package ads.client;

import android.os.RemoteException;

import ads.mediation.LoadedAd;
import ads.mediation.ResultCallback;

public final class StringCallback
        implements
        ResultCallback<LoadedAd, Object> {
    public final ContentAdCallbacks callback;
    public final RtbAdapterWrapper wrapper;

    public StringCallback(RtbAdapterWrapper rtbAdapterWrapper, ContentAdCallbacks contentAdCallbacks, AdEventCallbacks adEventCallbacks) {
        callback = contentAdCallbacks;
        wrapper = rtbAdapterWrapper;
    }

    /** A won bid: its ad is the one that the wrapper shows (showInterstitial), and the load completes. */
    @Override
    public final void onSuccess(LoadedAd ad) {
        // The ad is stored before onComplete runs, so code triggered by completion already finds
        // it on the wrapper.
        wrapper.interstitialAd = ad;
        callback.onComplete();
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
