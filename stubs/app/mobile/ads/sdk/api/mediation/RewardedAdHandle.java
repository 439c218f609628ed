/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): a loaded rewarded ad that can be shown. */
package app.mobile.ads.sdk.api.mediation;

import android.content.Context;

public interface RewardedAdHandle {
    void showAd(Context context);
}
