/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): a loaded interstitial ad that can be shown. */
package app.mobile.ads.sdk.api.mediation;

import android.content.Context;

public interface InterstitialAdHandle {
    void showAd(Context context);
}
