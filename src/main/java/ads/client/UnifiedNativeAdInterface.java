package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder interface of a unified native ad (IUnifiedNativeAd), the one that UnifiedNativeAdProxy
 * sends and UnifiedNativeAdStub serves. The numbers are the transaction codes.
 */
public interface UnifiedNativeAdInterface extends IInterface {
    /** 2 */ String getHeadline() throws RemoteException;

    /** 3: the images' binders */ List getImages() throws RemoteException;

    /** 4 */ String getBody() throws RemoteException;

    /** 5 */ ImageHolder getIconImage() throws RemoteException;

    /** 6 */ String getCallToAction() throws RemoteException;

    /** 7 */ String getAdvertiser() throws RemoteException;

    /** 8: -1 when there is none */ double getStarRating() throws RemoteException;

    /** 9 */ String getStore() throws RemoteException;

    /** 10 */ String getPrice() throws RemoteException;

    /** 11 */ VideoController getVideoController() throws RemoteException;

    /** 12 */ String getMediationAdapterClassName() throws RemoteException;

    /** 13 */ void destroy() throws RemoteException;

    /** 14 */ NativeAdTextInfo getAttributionInfo() throws RemoteException;

    /** 15 */ void performClick(Bundle extras) throws RemoteException;

    /** 16 */ boolean recordImpression(Bundle extras) throws RemoteException;

    /** 17 */ void reportTouchEvent(Bundle extras) throws RemoteException;

    /** 18 */ ObjectWrapper getMediaView() throws RemoteException;

    /** 19 */ ObjectWrapper getAdChoicesContent() throws RemoteException;

    /** 20 */ Bundle getExtras() throws RemoteException;

    /** 21 */ void setUnconfirmedClickListener(UnconfirmedClickListener2 listener) throws RemoteException;

    /** 22 */ void cancelUnconfirmedClick() throws RemoteException;

    /** 23: the reasons' binders */ List getMuteReasons() throws RemoteException;

    /** 24 */ boolean isCustomMuteEnabled() throws RemoteException;

    /** 25 */ void muteWithReason(Asset reason) throws RemoteException;

    /** 26 */ void setAdEventListener(AdEventRemote listener) throws RemoteException;

    /** 27 */ void recordCustomClickGesture() throws RemoteException;

    /** 28 */ void clearUnconfirmedClickListener() throws RemoteException;

    /** 29 */ AspectRatioProvider getMediaContent() throws RemoteException;
}
