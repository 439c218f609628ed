/*
 * Called with a reward item and two strings, as RewardedCallbackForwarder.onAppEvent does.
 */
package ads.client;

import android.os.IInterface;

/** Binder listener of a rewarded ad's SKU (IRewardedAdSkuListener). */
public interface RewardedAdSkuListener extends IInterface {
    void onSkuAvailable(AdEvent adEvent, String str, String str2);
}
