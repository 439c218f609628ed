/*
 * Stand-in for the mediation adapter API of an ad network (outside code): a rewarded video
 * adapter, as the SDK's RewardedVideoListenerAdapter hands it on (wrapped, unread).
 */
package com.google.android.gms.ads.reward.mediation;

public interface MediationRewardedVideoAdAdapter {
}
