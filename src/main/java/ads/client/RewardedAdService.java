package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder interface of a rewarded ad (rewarded.client.IRewardedAd). RewardedAdProxy sends each
 * method under the code beside it and RewardedAdBase serves it.
 */
public interface RewardedAdService extends IInterface {
    /** 1 */ void loadAd(AdRequestParcel request, RewardedAdLoadCallback listener) throws RemoteException;

    /** 2 */ void setRewardedAdCallback(RewardedAdCallback callback) throws RemoteException;

    /** 3 */ boolean isLoaded() throws RemoteException;

    /** 4 */ String getAdMediationName() throws RemoteException;

    /** 5 */ void showAd(ObjectWrapper wrapper) throws RemoteException;

    /** 6 */ void setRewardedAdSkuListener(RewardedAdSkuListener listener) throws RemoteException;

    /** 7 */ void setStringPair(StringPairParcelable stringPair) throws RemoteException;

    /** 8 */ void setAdMetadataListener(AdMetadataListener listener) throws RemoteException;

    /** 9 */ Bundle getAdMetadata() throws RemoteException;

    /** 10 */ void showWithOption(ObjectWrapper wrapper, boolean option) throws RemoteException;

    /** 11 */ AdEvent getRewardItem() throws RemoteException;
}
