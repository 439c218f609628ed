package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder interface for a rewarded video ad (reward.client.IRewardedVideoAd). RewardedVideoAdProxy
 * sends each method under the code beside it and RewardedVideoAdBase serves it.
 */
public interface RewardedAdInterface extends IInterface {
    /** 1 */ void loadAd(RewardedRequestParcel request) throws RemoteException;

    /** 2 */ void show() throws RemoteException;

    /** 3 */ void setRewardedVideoAdListener(RewardedAdListener listener) throws RemoteException;

    /** 5 */ boolean isLoaded() throws RemoteException;

    /** 6 */ void pause() throws RemoteException;

    /** 7 */ void resume() throws RemoteException;

    /** 8 */ void destroy() throws RemoteException;

    /** 9 */ void pause(ObjectWrapper context) throws RemoteException;

    /** 10 */ void resume(ObjectWrapper context) throws RemoteException;

    /** 11 */ void destroy(ObjectWrapper context) throws RemoteException;

    /** 12 */ String getMediationAdapterClassName() throws RemoteException;

    /** 13 */ void setUserId(String userId) throws RemoteException;

    /** 14 */ void setAdMetadataListener(EventNotifier2 listener) throws RemoteException;

    /** 15 */ Bundle getAdMetadata() throws RemoteException;

    /** 16 */ void setRewardedAdSkuListener(RewardedAdSkuListener listener) throws RemoteException;

    /** 17 */ void setPublisherData(String data) throws RemoteException;

    /** 18 */ void showAd(ObjectWrapper context) throws RemoteException;

    /** 19 */ void setCustomData(String customData) throws RemoteException;

    /** 34 */ void setImmersiveMode(boolean immersiveModeEnabled) throws RemoteException;
}
