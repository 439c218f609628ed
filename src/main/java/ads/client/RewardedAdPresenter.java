/*
 * When the consent result arrives, passes the mute flag and the wrapped application context to the
 * rewarded ad's mediation adapter, and logs any RemoteException instead of rethrowing it.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import ipc.objectwrapper.ObjectWrapper2;

public final class RewardedAdPresenter implements ConsentCallback {
    public final AdapterLoaderResult rewardedAd;

    public RewardedAdPresenter(AdapterLoaderResult rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onResult(boolean muteOnStart, Context appContext) {
        AdapterLoaderResult adCopy = this.rewardedAd;

        // If setMuted throws, setContextWrapper is never attempted, because both calls share one
        // try block.
        try {
            ((MediationAdapter) adCopy.adapter).setMuted(muteOnStart);
            ((MediationAdapter) adCopy.adapter).setContextWrapper(ObjectWrapper2.wrap(appContext));
        } catch (RemoteException e) {
            AdsLog.warn("Cannot show rewarded .", e);
        }

    }
}
