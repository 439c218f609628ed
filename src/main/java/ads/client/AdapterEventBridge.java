/*
 * Mutes and then shows the interstitial of the MediationAdapter held in an AdapterLoaderResult
 * when the consent callback fires; the context argument is not used.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

/**
 * Shows an interstitial (or app open) ad that a mediation adapter loaded (AdRequestHandler's), when
 * the ad's renderer is told to show it: the adapter is muted as asked and shows its interstitial.
 */
public final class AdapterEventBridge implements ConsentCallback {
    public final AdapterLoaderResult result;

    public AdapterEventBridge(AdapterLoaderResult result) {
        this.result = result;
    }

    @Override
    public final void onResult(boolean muted, Context appContext) {
        // The cast throws ClassCastException if the result holds any other adapter type.
        MediationAdapter adapter = (MediationAdapter) this.result.adapter;
        try {
            // A failed mute is only logged, so the show call below still runs.
            adapter.setMuted(muted);
        } catch (RemoteException e) {
            AdsLog.warn("Cannot mute the interstitial.", e);
        }
        adapter.showInterstitial();
    }
}
