/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the reward that a
 * rewarded video adapter reports when the user earned it (RewardItem copies its type and amount).
 */
package ads.rewarded;

import app.vendor.sdk.core.api.reward.RewardSource;

public interface MediationReward extends RewardSource {
}
