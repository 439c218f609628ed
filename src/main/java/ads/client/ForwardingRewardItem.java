/*
 * Adapts a remote reward item to RewardSource. Each getter forwards to the delegate and falls back
 * to 0 or null when the delegate is null or the remote call throws RemoteException, so callers
 * never see that exception.
 */
package ads.client;

import android.os.RemoteException;

import app.vendor.sdk.core.api.reward.RewardSource;

/** RewardSource that forwards to a remote reward item. */
@RuntimeMarker
public final class ForwardingRewardItem implements RewardSource {
    public final RemoteRewardItem delegate;

    public ForwardingRewardItem(RemoteRewardItem delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getAmount() {
        if (delegate == null) {
            return 0;
        }
        try {
            return delegate.getAmount();
        } catch (RemoteException ignored) {
            AdLog.warn("Could not forward getAmount to RewardItem", ignored);
        }
        return 0;
    }

    @Override
    public final String getType() {
        if (delegate == null) {
            return null;
        }
        try {
            return delegate.getType();
        } catch (RemoteException ignored) {
            AdLog.warn("Could not forward getType to RewardItem", ignored);
        }
        return null;
    }
}
