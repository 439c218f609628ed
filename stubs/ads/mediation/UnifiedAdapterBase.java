/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the base of an adapter
 * of the newer API, which reports through a MediationCallback (the SDK's MediationAdapterWrapper).
 * Only the members that MediationAdapterBridge calls.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

public abstract class UnifiedAdapterBase {
    /** serverParameters: the adapter's parameters from the ad response. */
    public abstract void loadBannerAd(Context context, Bundle serverParameters, Bundle networkExtras, MediationCallback callback);

    public abstract void loadInterstitialAd(Context context, Bundle serverParameters, Bundle networkExtras, MediationCallback callback);

    public abstract void showInterstitial();
}
