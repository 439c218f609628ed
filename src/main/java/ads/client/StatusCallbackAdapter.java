/*
 * Adapts AdListener callbacks to an AdEventNotifier, copying the reward, transaction id and
 * timestamp fields from an AdResponse at construction. A click is forwarded directly and a close
 * is reported as notifyAdImpression. A failure becomes a RewardSpec that is sent together with the
 * stored package name and session tag.
 */
package ads.client;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

public final class StatusCallbackAdapter implements AdListener {
    public final String packageName;
    public final String sessionTag;
    @Nullable
    public final RewardItem errorDetail;
    public final AdEventNotifier listener;

    public StatusCallbackAdapter(AdEventNotifier eventNotifier, AdResponse response) {
        this.listener = eventNotifier;
        this.errorDetail = response.rewards;
        this.packageName = response.transactionId;
        this.sessionTag = response.validFromTimestamp;
    }

    @Override
    public final void onAdClicked() {
        this.listener.notifyAdClicked();
    }

    @Override
    public final void onAdClosed() {
        this.listener.notifyAdImpression();
    }

    @Override
    @ParametersAreNonnullByDefault
    public final void onAdFailed(RewardItem details) {
        // A RewardItem taken from the response takes precedence over the one passed in.
        RewardItem reward = this.errorDetail;
        if (reward != null) {
            details = reward;
        }
        // With no RewardItem from either source, the spec falls back to an empty type and an
        // amount of 1.
        String rewardType = "";
        int rewardValue = 1;
        if (details != null) {
            rewardType = details.type;
            rewardValue = details.amount;
        }
        RewardSpec rewardSpec = new RewardSpec(rewardType, rewardValue);
        this.listener.notifyAdEvent(rewardSpec, this.packageName, this.sessionTag);
    }
}
