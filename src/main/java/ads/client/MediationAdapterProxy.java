/*
 * Forwards mediation adapter calls across an Android Binder to a remote adapter object. Each
 * method takes a parcel from obtainParcel, writes its arguments in a fixed order and sends them
 * under a numeric transaction code. The remote side has to read the same fields in the same order
 * for that code. Methods with no result go through transact. Methods that return something use
 * transactAndRead, read the value from the returned parcel and recycle that parcel. Binder results
 * become local interfaces, either the in-process object itself or a proxy wrapped around the
 * binder.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.List;

/** Binder proxy for the mediation adapter interface. */
public final class MediationAdapterProxy extends BinderProxyBase implements MediationAdapter {
  public MediationAdapterProxy(IBinder iBinder) {
    // The descriptor names the remote interface and must match the one the remote implementation
    // declares.
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final void setMuted(boolean mute) {
    Parcel parcel = obtainParcel();
    // Booleans are written through ParcelHelper, so the receiving side has to decode them with the
    // matching helper.
    ParcelHelper.writeBoolean(parcel, mute);
    transact(25, parcel);
  }

  @Override
  public final void destroy() {
    // Teardown carries no arguments; the transaction code alone selects the remote action.
    transact(5, obtainParcel());
  }

  @Override
  public final Bundle getInterstitialAdapterInfo() {
    Parcel parcel = obtainParcel();
    // The reply parcel replaces the request reference, and only that reply is recycled below,
    // after the Bundle has been read from it.
    parcel = transactAndRead(18, parcel);
    Bundle bundle = ParcelHelper.<Bundle>readParcelable(parcel, Bundle.CREATOR);
    parcel.recycle();
    return bundle;
  }

  @Override
  public final VideoController getVideoController() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(26, parcel);
    VideoController videoController =
        VideoControllerStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return videoController;
  }

  @Override
  public final boolean isInitialized() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(13, parcel);
    // The reply holds a single boolean; recycling comes only after it is read, because a recycled
    // parcel cannot be read again.
    boolean bool = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return bool;
  }

  @Override
  public final void initialize(
      ObjectWrapper objectWrapper,
      AdRequestParcel adRequestParcel,
      String str1,
      String str2,
      AdEventCallbacks adEventCallbacks,
      ChapterList chapterList,
      List<String> list) {
    // Seven values go out in declaration order. The wrapper and callbacks travel as binders, the
    // request and chapter list as parcelables, and the strings and list as plain data. Reordering
    // any write shifts every later field on the receiving side.
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str1);
    parcel.writeString(str2);
    ParcelHelper.writeStrongInterface(parcel, adEventCallbacks);
    ParcelHelper.writeParcelable(parcel, chapterList);
    parcel.writeStringList(list);
    transact(14, parcel);
  }

  @Override
  public final void loadAd(AdRequestParcel adRequestParcel, String str) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    // The request parcelable comes before the string; there is no wrapper or callback for code 11.
    parcel.writeString(str);
    transact(11, parcel);
  }

  @Override
  public final UnifiedAdSource getSdkInfo() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(27, parcel);
    UnifiedAdSource staticNativeAd;
    IBinder iBinder = parcel.readStrongBinder();
    // A null binder means the remote returned nothing, so null is passed back without an interface
    // lookup.
    if (iBinder == null) {
      staticNativeAd = null;
    } else {
      // queryLocalInterface returns the implementation directly when the binder belongs to this
      // process. Otherwise it yields no matching object and a UnifiedNativeAdMapperProxy is built
      // around the raw binder.
      IInterface iInterface2 =
          iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
      if (iInterface2 instanceof UnifiedAdSource) {
        staticNativeAd = (UnifiedAdSource) iInterface2;
      } else {
        staticNativeAd = new UnifiedNativeAdMapperProxy(iBinder);
      }
    }
    parcel.recycle();
    return staticNativeAd;
  }

  @Override
  public final ObjectWrapper getWrappedObject() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(2, parcel);
    ObjectWrapper objectWrapper =
        ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return objectWrapper;
  }

  @Override
  public final NativeCustomTemplateAd getMediationInfo() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(24, parcel);
    NativeCustomTemplateAd staticNativeCustomTemplateAd =
        NativeCustomTemplateAdStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return staticNativeCustomTemplateAd;
  }

  @Override
  public final void setContextWrapper(ObjectWrapper objectWrapper) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    transact(30, parcel);
  }

  @Override
  public final boolean isLoading() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(22, parcel);
    // Same single-boolean reply layout as code 13; only the transaction code differs.
    boolean bool = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return bool;
  }

  @Override
  public final Bundle getAdInfo() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(19, parcel);
    Bundle bundle = ParcelHelper.<Bundle>readParcelable(parcel, Bundle.CREATOR);
    parcel.recycle();
    return bundle;
  }

  @Override
  public final void loadBannerAd(
      ObjectWrapper objectWrapper,
      AdRequestParcel adRequestParcel,
      String str,
      AdEventCallbacks adEventCallbacks) {
    Parcel parcel = obtainParcel();
    // Same layout as code 3: wrapper, request, string, then callbacks.
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str);
    ParcelHelper.writeStrongInterface(parcel, adEventCallbacks);
    transact(28, parcel);
  }

  @Override
  public final void trackImpression(ObjectWrapper objectWrapper) {
    Parcel parcel = obtainParcel();
    // Only the wrapper binder is sent with code 21.
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    transact(21, parcel);
  }

  @Override
  public final void loadNativeAd(
      ObjectWrapper objectWrapper,
      AdSize adSize,
      AdRequestParcel adRequestParcel,
      String str,
      AdEventCallbacks adEventCallbacks) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    // The size is written before the request here, while the code 3 and 28 layouts have no size at
    // all, so these argument orders are not interchangeable.
    ParcelHelper.writeParcelable(parcel, adSize);
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str);
    ParcelHelper.writeStrongInterface(parcel, adEventCallbacks);
    transact(1, parcel);
  }

  @Override
  public final void loadInterstitialAd(
      ObjectWrapper objectWrapper,
      AdRequestParcel adRequestParcel,
      String str,
      ServiceCallback serviceCallback,
      String str2) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str);
    // A ServiceCallback takes the callback slot, and a second string follows it rather than
    // preceding it as in code 7.
    ParcelHelper.writeStrongInterface(parcel, serviceCallback);
    parcel.writeString(str2);
    transact(10, parcel);
  }

  @Override
  public final void loadAdWithSize(
      ObjectWrapper objectWrapper,
      AdRequestParcel adRequestParcel,
      String str,
      AdEventCallbacks adEventCallbacks) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str);
    ParcelHelper.writeStrongInterface(parcel, adEventCallbacks);
    transact(3, parcel);
  }

  @Override
  public final void initializeAdapters(
      ObjectWrapper objectWrapper,
      StatusListener2 statusListener,
      List<BundleData> list) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    ParcelHelper.writeStrongInterface(parcel, statusListener);
    // writeTypedList writes the element count first, then each BundleData through its own
    // parcelable writer, so the receiver can rebuild the list.
    parcel.writeTypedList(list);
    transact(31, parcel);
  }

  @Override
  public final void loadNativeAds(
      ObjectWrapper objectWrapper,
      ServiceCallback serviceCallback,
      List<String> list) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    ParcelHelper.writeStrongInterface(parcel, serviceCallback);
    // The callback comes before the string list, and there is no request parcelable for code 23.
    parcel.writeStringList(list);
    transact(23, parcel);
  }

  @Override
  public final void loadRewardedVideo(
      ObjectWrapper objectWrapper,
      AdSize adSize,
      AdRequestParcel adRequestParcel,
      String str,
      String str2,
      AdEventCallbacks adEventCallbacks) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    // Like code 1 but with two strings, so the callbacks binder moves one slot later.
    ParcelHelper.writeParcelable(parcel, adSize);
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str);
    parcel.writeString(str2);
    ParcelHelper.writeStrongInterface(parcel, adEventCallbacks);
    transact(6, parcel);
  }

  @Override
  public final AdResponseService getRewardedAdInfo() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(16, parcel);
    AdResponseService staticNativeContentAdMapper;
    IBinder iBinder = parcel.readStrongBinder();
    // Same local-or-proxy resolution as code 27, but against the native content ad mapper
    // descriptor and proxy.
    if (iBinder == null) {
      staticNativeContentAdMapper = null;
    } else {
      IInterface iInterface2 =
          iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      if (iInterface2 instanceof AdResponseService) {
        staticNativeContentAdMapper = (AdResponseService) iInterface2;
      } else {
        staticNativeContentAdMapper = new NativeContentAdMapperProxy(iBinder);
      }
    }
    parcel.recycle();
    return staticNativeContentAdMapper;
  }

  @Override
  public final void requestRewardedAd(
      AdRequestParcel adRequestParcel, String str, String str2) {
    Parcel parcel = obtainParcel();
    // No wrapper or callback here: just the request followed by two strings.
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str);
    parcel.writeString(str2);
    transact(20, parcel);
  }

  @Override
  public final NativeAdApi getAdapterVersion() {
    Parcel parcel = obtainParcel();
    parcel = transactAndRead(15, parcel);
    NativeAdApi staticNativeAppInstallAdMapper;
    IBinder iBinder = parcel.readStrongBinder();
    // Same local-or-proxy resolution, against the native app install ad mapper descriptor; a null
    // binder gives null.
    if (iBinder == null) {
      staticNativeAppInstallAdMapper = null;
    } else {
      IInterface iInterface2 =
          iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      if (iInterface2 instanceof NativeAdApi) {
        staticNativeAppInstallAdMapper = (NativeAdApi) iInterface2;
      } else {
        staticNativeAppInstallAdMapper = new NativeAppInstallAdMapperProxy(iBinder);
      }
    }
    parcel.recycle();
    return staticNativeAppInstallAdMapper;
  }

  @Override
  public final void loadAppOpenAd(
      ObjectWrapper objectWrapper,
      AdRequestParcel adRequestParcel,
      String str,
      String str2,
      AdEventCallbacks adEventCallbacks) {
    Parcel parcel = obtainParcel();
    // Two strings sit between the request and the callbacks binder.
    ParcelHelper.writeStrongInterface(parcel, objectWrapper);
    ParcelHelper.writeParcelable(parcel, adRequestParcel);
    parcel.writeString(str);
    parcel.writeString(str2);
    ParcelHelper.writeStrongInterface(parcel, adEventCallbacks);
    transact(7, parcel);
  }

  @Override
  public final void pause() {
    // Pause and resume carry no arguments; codes 8 and 9 alone pick the action.
    transact(8, obtainParcel());
  }

  @Override
  public final void resume() {
    transact(9, obtainParcel());
  }

  @Override
  public final void showInterstitial() {
    // Show calls for codes 4 and 12 send an empty parcel and read no reply.
    transact(4, obtainParcel());
  }

  @Override
  public final void showVideo() {
    transact(12, obtainParcel());
  }

  @Override
  public final Bundle getAdapterExtras() {
    Parcel parcel = obtainParcel();
    // Same bundle-reading pattern as codes 18 and 19; only the transaction code selects which
    // bundle the remote returns.
    parcel = transactAndRead(17, parcel);
    Bundle bundle = ParcelHelper.<Bundle>readParcelable(parcel, Bundle.CREATOR);
    parcel.recycle();
    return bundle;
  }
}
