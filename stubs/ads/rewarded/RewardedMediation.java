/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the listener that a
 * rewarded video adapter reports its events to (the SDK's RewardedVideoListenerAdapter).
 */
package ads.rewarded;

import android.os.Bundle;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

public interface RewardedMediation {
    interface Listener {
        void onInitializationSucceeded(MediationRewardedVideoAdAdapter adapter);

        void onAdLoaded(MediationRewardedVideoAdAdapter adapter);

        void onAdFailedToLoad(MediationRewardedVideoAdAdapter adapter, int errorCode);

        void onAdOpened(MediationRewardedVideoAdAdapter adapter);

        void onVideoStarted(MediationRewardedVideoAdAdapter adapter);

        void onVideoCompleted(MediationRewardedVideoAdAdapter adapter);

        void onRewarded(MediationRewardedVideoAdAdapter adapter, MediationReward reward);

        void onAdLeftApplication(MediationRewardedVideoAdAdapter adapter);

        void onAdClosed(MediationRewardedVideoAdAdapter adapter);

        void onAdMetadataChanged(Bundle metadata);
    }
}
