package ads.client;

import android.content.Context;
import android.os.RemoteException;

import ipc.objectwrapper.ObjectWrapper2;

/**
 * Forwards consent-driven show requests to the rewarded ad's remote service.
 */
public final class RewardedAdPresenter implements ConsentCallback {
    public final RewardedAdHolder rewardedAd;

    public RewardedAdPresenter(RewardedAdHolder rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void showAd(boolean muteOnStart, Context appContext) {
        RewardedAdHolder adCopy = this.rewardedAd;

        // Mute is set before the context. If the first call throws, the second is skipped, and the
        // RemoteException is only logged.
        try {
            ((RewardedAdService) adCopy.service).setMuted(muteOnStart);
            ((RewardedAdService) adCopy.service).setContextWrapper(ObjectWrapper2.wrap(appContext));
        } catch (RemoteException e) {
            AdsLog.warn("Cannot show rewarded .", e);
        }

    }
}
