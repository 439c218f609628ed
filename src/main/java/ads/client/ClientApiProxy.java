/*
 * Client-side Binder proxy for the remote client API: each method packs its arguments into a
 * Parcel in a fixed order, sends it under its own transaction code through the base class's
 * transactAndReply, reads one strong binder from the reply and turns it into a typed interface.
 * Most methods do that conversion inline: a null binder gives null, a binder whose
 * queryLocalInterface returns a matching object is used directly, and otherwise a proxy is wrapped
 * around it. Each method recycles the reply Parcel only after the binder has been read from it.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class ClientApiProxy extends BinderProxyBase implements AdServiceInterface {
    /**
     * The descriptor passed up names the client API as a whole; it is distinct from the per-result
     * descriptors checked with queryLocalInterface in the methods below.
     */
    public ClientApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final AdOverlayRemote createAdOverlay(ObjectWrapper wrapper) {
        // Code 8 carries only the wrapper, and turning the reply binder into a typed object is
        // left to AdOverlayStub.asInterface instead of the inline null and local-interface checks
        // most methods here use.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = transactAndReply(8, data);
        AdOverlayRemote result = AdOverlayStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final AdViewInterface createAdManager(ObjectWrapper wrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientJarVersion) {
        // Writes five values, wrapper, adSize, adUnitId, serviceLookup and clientJarVersion, in
        // that order; a Parcel is read back sequentially, so reordering or dropping one write
        // shifts every later field on the remote side.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, adSize);
        data.writeString(adUnitId);
        ParcelHelper.writeStrongInterface(data, serviceLookup);
        data.writeInt(clientJarVersion);
        Parcel reply = transactAndReply(1, data);
        IBinder binder = reply.readStrongBinder();
        AdViewInterface result;
        if (binder == null) {
            result = null;
        } else {
            // queryLocalInterface yields an object only when the service lives in this process; if
            // it implements AdViewInterface it is returned as-is, otherwise a new AdManagerProxy
            // forwards calls over the binder.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (iface instanceof AdViewInterface) {
                result = (AdViewInterface) iface;
            } else {
                result = new AdManagerProxy(binder);
            }
        }
        // The reply is recycled only after readStrongBinder, so the binder is never read from a
        // released Parcel; the returned object keeps just the binder.
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteAdService createAdLoaderBuilder(ObjectWrapper wrapper, String adUnitId, ServiceLookup serviceLookup, int clientJarVersion) {
        // Same layout as createAdManager minus adSize, so four values go under code 3; the reply
        // is matched against the loader-builder descriptor and wrapped in AdLoaderBuilderProxy
        // when not local.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(adUnitId);
        ParcelHelper.writeStrongInterface(data, serviceLookup);
        data.writeInt(clientJarVersion);
        Parcel reply = transactAndReply(3, data);
        IBinder binder = reply.readStrongBinder();
        RemoteAdService result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
            if (iface instanceof RemoteAdService) {
                result = (RemoteAdService) iface;
            } else {
                result = new AdLoaderBuilderProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public final NativeAdViewDelegate createNativeAdViewDelegate(ObjectWrapper wrapper, ObjectWrapper otherWrapper) {
        // Sends two wrappers and no version number under code 5; the conditional expression below
        // makes the same local-or-proxy choice as the if/else blocks in the other methods.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, otherWrapper);
        Parcel reply = transactAndReply(5, data);
        IBinder binder = reply.readStrongBinder();
        NativeAdViewDelegate result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
            result = iface instanceof NativeAdViewDelegate ? (NativeAdViewDelegate) iface : new NativeAdViewDelegateProxy(binder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final InAppPurchaseManager createPurchaseManager(ObjectWrapper wrapper) {
        // Like createAdOverlay, a single wrapper goes under code 7 and conversion is left to
        // InAppPurchaseManagerStub.asInterface.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = transactAndReply(7, data);
        InAppPurchaseManager result = InAppPurchaseManagerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final AdViewInterface createInterstitialAdView(ObjectWrapper wrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientJarVersion) {
        // Argument layout and result handling match createAdManager exactly; only the transaction
        // code differs (2 instead of 1), and both return an AdViewInterface checked against the
        // same descriptor.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, adSize);
        data.writeString(adUnitId);
        ParcelHelper.writeStrongInterface(data, serviceLookup);
        data.writeInt(clientJarVersion);
        Parcel reply = transactAndReply(2, data);
        IBinder binder = reply.readStrongBinder();
        AdViewInterface result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (iface instanceof AdViewInterface) {
                result = (AdViewInterface) iface;
            } else {
                result = new AdManagerProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public final RewardedAdInterface createRewardedAd(ObjectWrapper wrapper, ServiceLookup serviceLookup, int clientJarVersion) {
        // Omits adUnitId: wrapper, serviceLookup and clientJarVersion go under code 6, and a
        // non-local result is wrapped in RewardedVideoAdProxy.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, serviceLookup);
        data.writeInt(clientJarVersion);
        Parcel reply = transactAndReply(6, data);
        IBinder binder = reply.readStrongBinder();
        RewardedAdInterface result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
            result = iface instanceof RewardedAdInterface ? (RewardedAdInterface) iface : new RewardedVideoAdProxy(binder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final RewardedAdService createRewardedAdLoader(ObjectWrapper wrapper, String adUnitId, ServiceLookup serviceLookup, int clientJarVersion) {
        // Code 12 with the same four-value layout as createAdLoaderBuilder; the result is checked
        // against the rewarded-ad descriptor, not the rewarded-video one used by createRewardedAd,
        // and the fallback wrapper is RewardedAdProxy.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(adUnitId);
        ParcelHelper.writeStrongInterface(data, serviceLookup);
        data.writeInt(clientJarVersion);
        Parcel reply = transactAndReply(12, data);
        IBinder binder = reply.readStrongBinder();
        RewardedAdService result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            result = iface instanceof RewardedAdService ? (RewardedAdService) iface : new RewardedAdProxy(binder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final AdViewInterface createSearchAdManager(ObjectWrapper wrapper, AdSize adSize, String adUnitId, int clientJarVersion) {
        // Differs from createAdManager by sending no serviceLookup, so four values go under code
        // 10, yet the reply is still matched to the ad-manager descriptor and wrapped in
        // AdManagerProxy.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, adSize);
        data.writeString(adUnitId);
        data.writeInt(clientJarVersion);
        Parcel reply = transactAndReply(10, data);
        IBinder binder = reply.readStrongBinder();
        AdViewInterface result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (iface instanceof AdViewInterface) {
                result = (AdViewInterface) iface;
            } else {
                result = new AdManagerProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public final MobileAdsService getMobileAdsSettingsManager(ObjectWrapper wrapper) {
        // Sends just the wrapper under code 4; getMobileAdsSettingsManagerWithType adds
        // clientJarVersion and uses code 9 but converts the reply the same way.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = transactAndReply(4, data);
        IBinder binder = reply.readStrongBinder();
        MobileAdsService result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            if (iface instanceof MobileAdsService) {
                result = (MobileAdsService) iface;
            } else {
                result = new MobileAdsSettingsProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public final NativeAdViewHolderDelegate createNativeAdViewHolder(ObjectWrapper wrapper, ObjectWrapper otherWrapper, ObjectWrapper thirdWrapper) {
        // Three wrappers are written in parameter order under code 11, and conversion goes through
        // NativeAdViewHolderDelegateStub.asInterface.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, otherWrapper);
        ParcelHelper.writeStrongInterface(data, thirdWrapper);
        Parcel reply = transactAndReply(11, data);
        NativeAdViewHolderDelegate result = NativeAdViewHolderDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final MobileAdsService getMobileAdsSettingsManagerWithType(ObjectWrapper wrapper, int clientJarVersion) {
        // The int is written after the wrapper; swapping the two writes would make the remote side
        // read them in the wrong slots.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeInt(clientJarVersion);
        Parcel reply = transactAndReply(9, data);
        IBinder binder = reply.readStrongBinder();
        MobileAdsService result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            if (iface instanceof MobileAdsService) {
                result = (MobileAdsService) iface;
            } else {
                result = new MobileAdsSettingsProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }
}
