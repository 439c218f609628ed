/*
 * Client-side proxy for a remote adapter reached through an IBinder. Each method packs its
 * arguments into a parcel from obtainParcel and sends it under a fixed numeric transaction code.
 * The write order is the wire format that the remote side reads back, so it cannot change on one
 * side alone. Methods with a result call transact, read one value from the reply and then recycle
 * it. The load, signal, context and configuration methods use transactOneway and return nothing.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class RtbAdapterProxy extends BinderProxyBase implements IAdLoaderService
{
    
    /**
     * Hands the binder and the fixed interface descriptor to BinderProxyBase, whose transact
     * helpers every method below goes through.
     */
    public RtbAdapterProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final VideoController getVideoController()
    {
        // Transaction 5 takes no arguments. The reply holds a binder that
        // VideoControllerStub.asInterface wraps, and the reply is recycled only after that read.
        Parcel parcel = transact(5, obtainParcel());
        VideoController videocontroller = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return videocontroller;
    }

    @Override
    public final boolean showInterstitial(ObjectWrapper objectwrapper)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        // The parcel variable is reused to hold the reply, from which a single boolean is read
        // before recycling.
        parcel = transact(15, parcel);
        boolean flag = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public final boolean showRewarded(ObjectWrapper objectwrapper)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        // This is the same shape as showInterstitial, differing only in transaction code 17.
        parcel = transact(17, parcel);
        boolean flag = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public final void attachContext(ObjectWrapper objectwrapper)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        // Oneway call, so no reply is read or recycled here.
        transactOneway(10, parcel);
    }

    @Override
    public final void loadRtbBannerAd(String s, String s1, AdRequestParcel adrequestparcel, ObjectWrapper objectwrapper, BannerCallback banneradlistener, AdEventCallbacks adeventcallbacks, AdSizeParcel adsize)
    {
        // The wire order is two strings, the request, the wrapper, two callback binders and then
        // the size. Reordering or inserting a write shifts every later field on the receiving
        // side. Because the call is oneway, results can only come back through the callback
        // binders.
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelHelper.writeTypedParcelable(parcel, adrequestparcel);
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        ParcelHelper.writeStrongInterface(parcel, banneradlistener);
        ParcelHelper.writeStrongInterface(parcel, adeventcallbacks);
        ParcelHelper.writeTypedParcelable(parcel, adsize);
        transactOneway(13, parcel);
    }

    @Override
    public final void collectSignals(ObjectWrapper objectwrapper, String s, Bundle bundle, Bundle bundle1, AdSizeParcel adsize, RemoteSignalsCallback initializationlistener)
    {
        // Unlike the load methods, which start with two strings, this layout starts with the
        // wrapper, then a string, two bundles, the size and the callback binder.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        parcel.writeString(s);
        ParcelHelper.writeTypedParcelable(parcel, bundle);
        ParcelHelper.writeTypedParcelable(parcel, bundle1);
        ParcelHelper.writeTypedParcelable(parcel, adsize);
        ParcelHelper.writeStrongInterface(parcel, initializationlistener);
        transactOneway(1, parcel);
    }

    @Override
    public final SdkVersion getAdapterVersion()
    {
        // Transaction 3 is read exactly like getSdkVersion, which uses code 2. Mixing up the codes
        // would silently return the other version.
        Parcel parcel = transact(3, obtainParcel());
        SdkVersion sdkversion = ParcelHelper.readTypedParcelable(parcel, SdkVersion.CREATOR);
        parcel.recycle();
        return sdkversion;
    }

    @Override
    public final void updateConfigurations(String as[], Bundle abundle[])
    {
        Parcel parcel = obtainParcel();
        parcel.writeStringArray(as);
        // Flag 0 means the bundles are written without the return-value flag. Android's Parcel
        // encodes a null array as length -1, so either array may be null here.
        parcel.writeTypedArray(abundle, 0);
        transactOneway(11, parcel);
    }

    @Override
    public final void loadRtbInterstitialAd(String s, String s1, AdRequestParcel adrequestparcel, ObjectWrapper objectwrapper, ContentAdCallbacks interstitialadlistener, AdEventCallbacks adeventcallbacks)
    {
        // Interstitial layout, code 16. It matches the banner layout but has no trailing size
        // parcel.
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelHelper.writeTypedParcelable(parcel, adrequestparcel);
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        ParcelHelper.writeStrongInterface(parcel, interstitialadlistener);
        ParcelHelper.writeStrongInterface(parcel, adeventcallbacks);
        transactOneway(16, parcel);
    }

    @Override
    public final SdkVersion getSdkVersion()
    {
        Parcel parcel = transact(2, obtainParcel());
        SdkVersion sdkversion = ParcelHelper.readTypedParcelable(parcel, SdkVersion.CREATOR);
        parcel.recycle();
        return sdkversion;
    }

    @Override
    public final void loadRtbRewardedAd(String s, String s1, AdRequestParcel adrequestparcel, ObjectWrapper objectwrapper, RewardedCallback unifiednativeadmapperlistener, AdEventCallbacks adeventcallbacks)
    {
        // Rewarded layout, code 18. It has the same field order as the interstitial call; only the
        // listener's type differs.
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelHelper.writeTypedParcelable(parcel, adrequestparcel);
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        ParcelHelper.writeStrongInterface(parcel, unifiednativeadmapperlistener);
        ParcelHelper.writeStrongInterface(parcel, adeventcallbacks);
        transactOneway(18, parcel);
    }

    @Override
    public final void loadRtbNativeAd(String s, String s1, AdRequestParcel adrequestparcel, ObjectWrapper objectwrapper, UnifiedNativeAdMapperListener contentadcallbacks, AdEventCallbacks adeventcallbacks)
    {
        // Native layout, code 14. It uses the same six-field order as the interstitial and
        // rewarded calls.
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelHelper.writeTypedParcelable(parcel, adrequestparcel);
        ParcelHelper.writeStrongInterface(parcel, objectwrapper);
        ParcelHelper.writeStrongInterface(parcel, contentadcallbacks);
        ParcelHelper.writeStrongInterface(parcel, adeventcallbacks);
        transactOneway(14, parcel);
    }
}
