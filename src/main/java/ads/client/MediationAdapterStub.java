/*
 * Unmarshals incoming binder transactions for the mediation adapter interface and forwards each
 * one to an abstract adapter method that subclasses implement. dispatchTransaction switches on the
 * transaction code, reads that code's arguments from data in a fixed order and calls the method.
 * It then writes a no-exception header to reply, followed by the result for codes that return one.
 * Codes 1 to 28, 30 and 31 are handled, and any other code returns false. Listener binders for the
 * load calls become a local AdEventCallbacks when one exists in this process, and are wrapped in a
 * MediationAdapterListenerProxy otherwise.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Stub class implementation for IMediationAdapter
 */
public abstract class MediationAdapterStub extends BinderBase implements MediationAdapter {
  public MediationAdapterStub() {
    // Interface descriptor string handed to BinderBase for this stub.
    super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final boolean dispatchTransaction(int
                                     code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Shared by every case that takes an AdEventCallbacks. It stays null when the caller sends a
    // null binder, and the adapter method then receives null.
    AdEventCallbacks listener = null;
    switch (code) {
      // Parcel reads are positional, so this order must match the order the caller wrote the
      // fields in: wrapper, AdSize, request, string, then listener binder. Reading one field out
      // of order shifts every field after it.
      case 1: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        AdSize adSize = ParcelHelper.readParcelable(data, AdSize.CREATOR);
        AdRequestParcel adRequest = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
        String firstString = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          // queryLocalInterface returns the object itself when the binder lives in this process,
          // so calls to it skip marshalling. A remote binder, or one for another interface, gets a
          // proxy instead.
          IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          if (localInterface instanceof AdEventCallbacks) {
            listener = (AdEventCallbacks) localInterface;
          } else {
            listener = new MediationAdapterListenerProxy(binder);
          }
        }
        this.loadNativeAd(objectWrapper, adSize, adRequest, firstString, listener);
        // The header is written only after the method returns; if the method throws, the exception
        // leaves dispatchTransaction before anything is written to reply.
        reply.writeNoException();
        return true;
      }
      case 2:
        ObjectWrapper wrapper = getWrappedObject();
        // For codes that return a value, writeNoException must come before the payload because the
        // caller reads the header first.
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, wrapper);
        return true;
      // Same layout as code 1 without the AdSize.
      case 3: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        AdRequestParcel adRequest = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
        String firstString = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          if (localInterface instanceof AdEventCallbacks) {
            listener = (AdEventCallbacks) localInterface;
          } else {
            listener = new MediationAdapterListenerProxy(binder);
          }
        }
        this.loadAdWithSize(objectWrapper, adRequest, firstString, listener);
        reply.writeNoException();
        return true;
      }
      case 4:
        showInterstitial();
        reply.writeNoException();
        return true;
      case 5:
        destroy();
        reply.writeNoException();
        return true;
      // Like code 1, with a second string read right after the first.
      case 6: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        AdSize adSize = ParcelHelper.readParcelable(data, AdSize.CREATOR);
        AdRequestParcel adRequest = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
        String firstString = data.readString();
        String secondString = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          if (localInterface instanceof AdEventCallbacks) {
            listener = (AdEventCallbacks) localInterface;
          } else {
            listener = new MediationAdapterListenerProxy(binder);
          }
        }
        this.loadRewardedVideo(objectWrapper, adSize, adRequest, firstString, secondString,
            listener);
        reply.writeNoException();
        return true;
      }
      // Code 3's layout with a second string after the first.
      case 7: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        AdRequestParcel adRequest = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
        String firstString = data.readString();
        String secondString = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          if (localInterface instanceof AdEventCallbacks) {
            listener = (AdEventCallbacks) localInterface;
          } else {
            listener = new MediationAdapterListenerProxy(binder);
          }
        }
        this.loadAppOpenAd(objectWrapper, adRequest, firstString, secondString, listener);
        reply.writeNoException();
        return true;
      }
      case 8:
        pause();
        reply.writeNoException();
        return true;
      case 9:
        resume();
        reply.writeNoException();
        return true;
      case 10:
        // Java evaluates arguments left to right, so the reads run as written: wrapper, request,
        // string, listener, then a trailing string. This listener is resolved through
        // MediationRewardedListenerStub.asInterface instead of the local-or-proxy lookup.
        loadInterstitialAd(ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR), data.readString(),
            MediationRewardedListenerStub.asInterface(data.readStrongBinder()),
            data.readString());
        reply.writeNoException();
        return true;
      case 11:
        // Reads only a request and a string, with no wrapper or listener.
        this.loadAd(ParcelHelper.readParcelable(data,
            AdRequestParcel.CREATOR), data.readString());
        reply.writeNoException();
        return true;
      case 12:
        showVideo();
        reply.writeNoException();
        return true;
      case 13:
        boolean isInitialized = isInitialized();
        reply.writeNoException();
        // Boolean results are written with ParcelHelper.writeBoolean after the header; code 22
        // follows the same pattern.
        ParcelHelper.writeBoolean(reply, isInitialized);
        return true;
      // Code 7's layout, then two more fields read inside the call after the listener binder: a
      // ChapterList parcelable and then a string list.
      case 14: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        AdRequestParcel adRequest = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
        String firstString = data.readString();
        String secondString = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          if (localInterface instanceof AdEventCallbacks) {
            listener = (AdEventCallbacks) localInterface;
          } else {
            listener = new MediationAdapterListenerProxy(binder);
          }
        }
        this.initialize(objectWrapper,
            adRequest,
            firstString,
            secondString,
            listener,
            ParcelHelper.readParcelable(data, ChapterList.CREATOR),
            data.createStringArrayList());
        reply.writeNoException();
        return true;
      }
      case 15:
        NativeAdApi sdkVersionInfoParcel = getAdapterVersion();
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, sdkVersionInfoParcel);
        return true;
      case 16:
        AdResponseService sdkVersionInfoParcel2 = getRewardedAdInfo();
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, sdkVersionInfoParcel2);
        return true;
      case 17:
        Bundle adapterExtras = getAdapterExtras();
        reply.writeNoException();
        // The Bundle-returning codes 17 to 19 each write their bundle through
        // ParcelHelper.writeBundle after the header.
        ParcelHelper.writeBundle(reply, adapterExtras);
        return true;
      case 18:
        Bundle interstitialInfo = getInterstitialAdapterInfo();
        reply.writeNoException();
        ParcelHelper.writeBundle(reply, interstitialInfo);
        return true;
      case 19:
        Bundle adInfo = getAdInfo();
        reply.writeNoException();
        ParcelHelper.writeBundle(reply, adInfo);
        return true;
      case 20:
        // A request followed by two strings. Because arguments are evaluated left to right, the
        // first readString becomes the second argument and the next one the third.
        this.requestRewardedAd(ParcelHelper.readParcelable(data,
            AdRequestParcel.CREATOR), data.readString(), data.readString());
        reply.writeNoException();
        return true;
      case 21:
        trackImpression(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 22:
        boolean isLoading = isLoading();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, isLoading);
        return true;
      case 23:
        // Reads a wrapper, a listener through MediationRewardedListenerStub, then a string list.
        loadNativeAds(ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            MediationRewardedListenerStub.asInterface(data.readStrongBinder()),
            data.createStringArrayList());
        reply.writeNoException();
        return true;
      case 24:
        NativeCustomTemplateAd mediationInfo = getMediationInfo();
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, mediationInfo);
        return true;
      case 25:
        // The mute flag is read with ParcelHelper.readBoolean.
        setMuted(ParcelHelper.readBoolean(data));
        reply.writeNoException();
        return true;
      case 26:
        VideoController videoControllerInternal = getVideoController();
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, videoControllerInternal);
        return true;
      case 27:
        UnifiedAdSource sdkVersionInfoSafeParcelable = getSdkInfo();
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, sdkVersionInfoSafeParcelable);
        return true;
      // Code 3's layout again, dispatched to loadBannerAd.
      case 28: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        AdRequestParcel adRequest = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
        String firstString = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          if (localInterface instanceof AdEventCallbacks) {
            listener = (AdEventCallbacks) localInterface;
          } else {
            listener = new MediationAdapterListenerProxy(binder);
          }
        }
        this.loadBannerAd(objectWrapper, adRequest, firstString, listener);
        reply.writeNoException();
        return true;
      }
      // There is no case 29, so that code reaches default.
      case 30:
        setContextWrapper(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 31:
        // Reads a wrapper, an initialization listener through InitializationListenerStub, and a
        // typed list built with BundleData.CREATOR.
        initializeAdapters(ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            InitializationListenerStub.asInterface(data.readStrongBinder()),
            data.createTypedArrayList(BundleData.CREATOR));
        reply.writeNoException();
        return true;
      default:
        // Unrecognized codes return false and leave reply untouched.
        return false;
    }
  }
}
