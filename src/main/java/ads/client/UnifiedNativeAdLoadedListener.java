/*
 * Binder callback contract that receives a loaded unified native ad interface.
 */
package ads.client;

import android.os.IInterface;

public interface UnifiedNativeAdLoadedListener extends IInterface {
    void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface nativeAd);
}
