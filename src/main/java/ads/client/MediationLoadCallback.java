/*
 * Receives a mediation adapter's load failure, logs it with the adapter's class name and reports
 * it to the ad event callbacks.
 */
package ads.client;

import android.os.RemoteException;

import ads.signals.mediation.AdLoadListener;
import ads.signals.mediation.MediationAd;
import ads.signals.mediation.MediationAdapter;

public final class MediationLoadCallback implements AdLoadListener<MediationAd, Object> {
    public final AdEventCallbacks listener;
    public final MediationAdapter adapter;

    public MediationLoadCallback(MediationConfig mediationConfig, AdEventCallbacks adEventCallbacks, MediationAdapter mediationAdapter) {
        this.listener = adEventCallbacks;
        this.adapter = mediationAdapter;
    }

    @Override
    public final void onLoadFailed(String str) {
        try {
            String canonicalName = this.adapter.getClass().getCanonicalName();
            // String.valueOf turns a null canonical name, as for an anonymous adapter class, into
            // the text null, and the message is appended directly after it.
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName));
            stringBuilder.append("failed to loaded medation ad: ");
            stringBuilder.append(str);
            AdLog.debug(stringBuilder.toString());
            // The failure is reported with code 0. A RemoteException thrown here is logged, not
            // rethrown.
            this.listener.onAdFailedToLoad(0);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
