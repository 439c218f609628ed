/*
 * Decodes incoming binder calls by transaction code 1 through 12. Each code reads its arguments
 * from the request parcel, calls the matching abstract factory method and writes a no-exception
 * header, then the returned interface, to the reply. Subclasses supply the factory methods; this
 * class only decodes and encodes. Any other code returns false and writes nothing.
 */
package ads.client;

import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class ClientApiStub extends BinderBase implements AdServiceInterface {
  public ClientApiStub() {
    super("com.google.android.gms.ads.internal.client.IClientApi");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    switch (i) {
      case 1:
        // Reads arguments in the order the caller wrote them: wrapped object, typed AdSize,
        // string, adapter-loader binder, int; reordering these reads would misparse every later
        // field.
        AdViewInterface bannerAdView = createAdManager(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            ParcelHelper.readTypedObject(parcel, AdSize.CREATOR),
            parcel.readString(),
            BaseAdapterLoader.asInterface(parcel.readStrongBinder()),
            parcel.readInt());
        // The no-exception header must come before the result because the caller reads the reply
        // in that order.
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, bannerAdView);
        return true;
      case 2:
        // Same argument layout as code 1, passed to createInterstitialAdView instead.
        AdViewInterface interstitialAdView = createInterstitialAdView(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            ParcelHelper.readTypedObject(parcel, AdSize.CREATOR),
            parcel.readString(),
            BaseAdapterLoader.asInterface(parcel.readStrongBinder()),
            parcel.readInt());
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, interstitialAdView);
        return true;
      case 3:
        // Like code 1 without the AdSize, returning a RemoteAdService.
        RemoteAdService remoteAdService = createAdLoaderBuilder(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            parcel.readString(),
            BaseAdapterLoader.asInterface(parcel.readStrongBinder()),
            parcel.readInt());
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, remoteAdService);
        return true;
      case 4:
        // Takes only a wrapped object.
        MobileAdsService mobileAdsService =
            getMobileAdsSettingsManager(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, mobileAdsService);
        return true;
      case 5:
        // Two wrapped objects, read and passed in order.
        NativeAdViewDelegate nativeViewDelegate = createNativeAdViewDelegate(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, nativeViewDelegate);
        return true;
      case 6:
        // No string or AdSize: a wrapped object, an adapter-loader binder and an int.
        RewardedAdInterface rewardedAd = createRewardedAd(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            BaseAdapterLoader.asInterface(parcel.readStrongBinder()),
            parcel.readInt());
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, rewardedAd);
        return true;
      case 7:
        InAppPurchaseManager purchaseManager = createPurchaseManager(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, purchaseManager);
        return true;
      case 8:
        AdOverlayRemote adOverlay = createAdOverlay(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, adOverlay);
        return true;
      case 9:
        // Same as code 4 with an int read after the wrapped object.
        MobileAdsService versionedAdsService =
            getMobileAdsSettingsManagerWithType(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, versionedAdsService);
        return true;
      case 10:
        // Like code 1 but with no adapter-loader binder between the string and the int.
        AdViewInterface searchAdView = createSearchAdManager(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            ParcelHelper.readTypedObject(parcel, AdSize.CREATOR),
            parcel.readString(),
            parcel.readInt());
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, searchAdView);
        return true;
      case 11:
        // Three wrapped objects, read and passed in order.
        NativeAdViewHolderDelegate nativeViewHolderDelegate = createNativeAdViewHolder(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, nativeViewHolderDelegate);
        return true;
      case 12:
        // Same layout as code 3, returning a RewardedAdService.
        RewardedAdService rewardedAdLoader = createRewardedAdLoader(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            parcel.readString(),
            BaseAdapterLoader.asInterface(parcel.readStrongBinder()),
            parcel.readInt());
        parcel2.writeNoException();
        ParcelHelper.writeStrongInterface(parcel2, rewardedAdLoader);
        return true;
      default:
        return false;
    }
  }
}
