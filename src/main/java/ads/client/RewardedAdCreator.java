package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Binder interface that creates a rewarded ad for an ad unit (rewarded.client.IRewardedAdCreator). */
public interface RewardedAdCreator extends IInterface {
    /** 1: the rewarded ad's binder (IRewardedAd). */
    IBinder createRewardedAdBinder(ObjectWrapper context, String adUnitId, ServiceLookup settings, int requestType);
}
