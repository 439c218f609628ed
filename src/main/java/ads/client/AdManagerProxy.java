/*
 * Client-side binder proxy for the remote ad manager interface named in the constructor. Each
 * method writes its arguments into a parcel from obtainParcel and sends it under a fixed
 * transaction code. Setters and the plain commands go through transactOneway and read nothing
 * back. Getters and loadAd go through transact, read their answer from the reply parcel and
 * recycle it before returning. Binders in a reply become the in-process object when
 * queryLocalInterface finds one of the right type, and a proxy otherwise.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class AdManagerProxy extends BinderProxyBase implements AdViewInterface {
  public AdManagerProxy(IBinder impl) {
    // The descriptor given to the base names the remote interface this proxy speaks to.
    super(impl, "com.google.android.gms.ads.internal.client.IAdManager");
  }

  @Override
  public final String getAdUnitId() {
    // Transaction codes pick the remote method, so changing a number here sends the call to a
    // different method on the other side; code 18 carries no arguments and answers with one
    // string.
    Parcel reply = transact(18, obtainParcel());
    String result = reply.readString();
    // The reply is recycled only after its value has been read out, because a recycled parcel may
    // be reused.
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getAdMetadata() {
    Parcel reply = transact(37, obtainParcel());
    // Bundle.CREATOR lets the helper rebuild the bundle from the reply before the parcel is
    // recycled.
    Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final void setImmersiveMode(boolean isImmersiveModeEnabled) {
    Parcel data = obtainParcel();
    // The flag is written through ParcelHelper, so the remote side must read it with the same
    // encoding.
    ParcelHelper.writeBoolean(data, isImmersiveModeEnabled);
    transactOneway(34, data);
  }

  @Override
  public final void setUserId(String userId) {
    Parcel data = obtainParcel();
    data.writeString(userId);
    transactOneway(25, data);
  }

  @Override
  public final void setAppEventListener(EventNotifier2 appEventListener) {
    Parcel data = obtainParcel();
    // The listener is written as a strong interface so the remote side can call back into it.
    ParcelHelper.writeStrongInterface(data, appEventListener);
    transactOneway(36, data);
  }

  @Override
  public final void setAppEventsSink(RewardedAdListener sink) {
    Parcel data = obtainParcel();
    // The same pattern as setAppEventListener, under code 24 instead of 36.
    ParcelHelper.writeStrongInterface(data, sink);
    transactOneway(24, data);
  }

  @Override
  public final String getMediationAdapterClassName() {
    Parcel reply = transact(35, obtainParcel());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void destroy() {
    // Code 2 sends an empty parcel, and no reply is read.
    transactOneway(2, obtainParcel());
  }

  @Override
  public final VideoController getVideoController() {
    Parcel reply = transact(26, obtainParcel());
    IBinder binder = reply.readStrongBinder();
    VideoController result;
    // A null binder in the reply means there is no controller, and the method returns null.
    if (binder == null) {
      result = null;
    } else {
      // Use the local implementation when the binder lives in this process.
      IInterface local =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
      // A same-process object of the right type is used as is; anything else is wrapped in a
      // VideoControllerProxy so calls cross the binder.
      result = local instanceof VideoController
          ? (VideoController) local
          : new VideoControllerProxy(binder);
    }
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isLoading() {
    Parcel reply = transact(23, obtainParcel());
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isReady() {
    // The remote boolean comes back through the same helper encoding the setters use.
    Parcel reply = transact(3, obtainParcel());
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }


  @Override
  public final void setOnAdMetadataListener(IntValueParcel value) {
    Parcel data = obtainParcel();
    // The parcelable is flattened into the request, so the remote side gets its own rebuilt copy.
    ParcelHelper.writeParcelable(data, value);
    transactOneway(30, data);
  }

  @Override
  public final void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    Parcel data = obtainParcel();
    ParcelHelper.writeBoolean(data, manualImpressionsEnabled);
    transactOneway(22, data);
  }

  @Override
  public final void setAdListenerWrapper(ValueProvider3 listener) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, listener);
    transactOneway(21, data);
  }

  @Override
  public final void setFullScreenCallback(AdClickCallback callback) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, callback);
    transactOneway(20, data);
  }

  @Override
  public final void setAdSize(AdSize size) {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, size);
    transactOneway(13, data);
  }

  @Override
  public final boolean loadAd(AdRequestParcel adRequest) {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, adRequest);
    // This is the one setter-like call that uses transact: the boolean read back is the remote
    // side's answer to the request.
    Parcel reply = transact(4, data);
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void setVideoOptions(PairEventListener videoOptions) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, videoOptions);
    transactOneway(8, data);
  }

  @Override
  public final void stopLoading() {
    transactOneway(10, obtainParcel());
  }

  @Override
  public final void setPurchaseListener(PurchaseListener adUnit, String oueId) {
    Parcel data = obtainParcel();
    // The listener goes first and the string second, and the remote side reads them in that order.
    ParcelHelper.writeStrongInterface(data, adUnit);
    data.writeString(oueId);
    transactOneway(15, data);
  }

  @Override
  public final PairEventListener getVideoOptions() {
    Parcel reply = transact(32, obtainParcel());
    IBinder binder = reply.readStrongBinder();
    PairEventListener result;
    if (binder == null) {
      result = null;
    } else {
      // The binder is matched against the descriptor named here; a non-matching or remote object
      // is wrapped in PairEventListenerProxy.
      IInterface local =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
      result = local instanceof PairEventListener
          ? (PairEventListener) local
          : new PairEventListenerProxy(binder);
    }
    reply.recycle();
    return result;
  }

  @Override
  public final void setContentFilter(ContentFilter filter) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, filter);
    transactOneway(14, data);
  }

  @Override
  public final AdSize getAdSize() {
    Parcel reply = transact(12, obtainParcel());
    // The size is rebuilt from the reply with AdSize.CREATOR.
    AdSize result = ParcelHelper.readParcelable(reply, AdSize.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final String getMediationInfo() {
    Parcel reply = transact(31, obtainParcel());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void setAdListener(AdEventListener5 listener) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, listener);
    transactOneway(7, data);
  }

  @Override
  public final void prepareAd() {
    transactOneway(11, obtainParcel());
  }

  @Override
  public final void setRequestConfig(VideoOptionsParcelable requestConfig) {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, requestConfig);
    transactOneway(29, data);
  }

  @Override
  public final ObjectWrapper getAppEventSink() {
    Parcel reply = transact(1, obtainParcel());
    // The choice between the local object and a proxy is left to ObjectWrapper.Stub.asInterface
    // rather than spelled out as in the other getters.
    ObjectWrapper c = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return c;
  }

  @Override
  public final AdEventListener5 getAdListenerInstance() {
    Parcel reply = transact(33, obtainParcel());
    IBinder binder = reply.readStrongBinder();
    AdEventListener5 result;
    if (binder == null) {
      result = null;
    } else {
      IInterface local =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
      // The local listener is used when it is an AdEventListener5; otherwise AdListenerProxy3
      // wraps the binder.
      result = local instanceof AdEventListener5
          ? (AdEventListener5) local
          : new AdListenerProxy3(binder);
    }
    reply.recycle();
    return result;
  }

  @Override
  public final void setCustomData(String customData) {
    Parcel data = obtainParcel();
    data.writeString(customData);
    transactOneway(38, data);
  }

  @Override
  public final void setVideoEventListener(VideoEventListenerApi listener) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, listener);
    transactOneway(19, data);
  }

  @Override
  public final void pause() {
    // Codes 5, 6 and 9 for pause, resume and showInterstitial each send an empty parcel and read
    // no reply.
    transactOneway(5, obtainParcel());
  }

  @Override
  public final void resume() {
    transactOneway(6, obtainParcel());
  }

  @Override
  public final void showInterstitial() {
    transactOneway(9, obtainParcel());
  }
}
