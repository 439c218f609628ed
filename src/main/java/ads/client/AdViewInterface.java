/*
 * Declares the calls a client makes on an ad manager that lives behind a Binder. These cover
 * lifecycle control (pause, resume, destroy, stopLoading), loading and state queries, setters for
 * listeners, sizes, options and filters, and getters for identifiers, mediation data and metadata.
 * Every method declares RemoteException, so any call can fail when the transaction to the other
 * process fails, and callers must handle that.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Binder interface of an ad manager (IAdManager); AdManagerProxy sends it and AdBaseService serves it. */
public interface AdViewInterface extends
    IInterface {
    void destroy() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    ObjectWrapper getAppEventSink() throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    void pause() throws RemoteException;

    void prepareAd() throws RemoteException;

    void resume() throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void stopLoading() throws RemoteException;

    AdEventListener5 getAdListenerInstance() throws RemoteException;

    void setAdListener(AdEventListener5 listener) throws RemoteException;

    void setAdListenerWrapper(ValueProvider3 provider) throws RemoteException;

    AdSize getAdSize() throws RemoteException;

    void setAdSize(AdSize size) throws RemoteException;

    /**
     * The only setter here with a second argument: a name string passed along with the listener.
     */
    void setPurchaseListener(PurchaseListener listener, String name) throws RemoteException;

    void setAppEventListener(EventNotifier2 listener) throws RemoteException;

    void setCustomData(String data) throws RemoteException;

    void setFullScreenCallback(AdClickCallback callback) throws RemoteException;

    void setAppEventsSink(RewardedAdListener listener) throws RemoteException;

    PairEventListener getVideoOptions() throws RemoteException;

    void setVideoOptions(PairEventListener listener) throws RemoteException;

    void setContentFilter(ContentFilter filter) throws RemoteException;

    void setVideoEventListener(VideoEventListenerApi listener) throws RemoteException;

    void setOnAdMetadataListener(IntValueParcel value) throws RemoteException;

    /**
     * The only method that takes the ad request; its boolean answer comes back through the same
     * transaction.
     */
    boolean loadAd(AdRequestParcel request) throws RemoteException;

    String getMediationInfo() throws RemoteException;

    void setRequestConfig(VideoOptionsParcelable options) throws RemoteException;

    /**
     * Metadata comes back as a Bundle, while getMediationInfo returns a String.
     */
    Bundle getAdMetadata() throws RemoteException;
}
