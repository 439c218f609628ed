/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the base of an adapter
 * class that the ad response names and AdapterLoader2 creates by reflection. Only the members that
 * the project's MediationAdapterBridge calls.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class MediationAdapterBase {
    /** serverParameters: the adapter's parameters from the ad response. */
    public abstract void requestBannerAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras);

    public abstract void requestInterstitialAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras);

    public abstract void showInterstitial();

    /** The loaded banner, or null while there is none. */
    public View getBannerView() {
        return null;
    }

    public void onDestroy() {}

    public void onPause() {}

    public void onResume() {}
}
