/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the base of an adapter
 * that loads through one entry for every format. Only the members that the project's
 * MediationAdapterBridge calls.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

public abstract class UnifiedAdapterBase extends MediationAdapterBase {
    public abstract void loadAd(Context context, String format, Bundle serverParameters, MediationCallback callback);

    @Override
    public void requestBannerAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras) {
        loadAd(context, "banner", serverParameters, callback);
    }

    @Override
    public void requestInterstitialAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras) {
        loadAd(context, "interstitial", serverParameters, callback);
    }
}
