/*
 * Client-side Binder proxy that forwards each listener callback to a remote object as a
 * transaction. Every method takes a fresh data Parcel from obtainData, writes its arguments in
 * parameter order, and sends it through sendCall under a fixed transaction code. The codes and the
 * argument order must match the receiving side's interface, or the remote side runs the wrong
 * method or misreads the data.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BinderProxyBase implements AdEventCallbacks {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // The descriptor string names the remote interface and has to equal the one the receiving
        // side registers for these calls to be accepted.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdMetadata(Bundle bundle) {
        Parcel parcel = obtainData();
        // Parcelable arguments go through writeParcelable and interface arguments through
        // writeBinder; using the wrong helper would break how the receiver decodes the Parcel.
        ParcelHelper.writeParcelable(parcel, bundle);
        sendCall(19, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAppEvent(String str, String str2) {
        Parcel parcel = obtainData();
        // Argument order is part of the wire format: the receiver reads the first string first, so
        // swapping these two lines swaps their meanings on the remote side.
        parcel.writeString(str);
        parcel.writeString(str2);
        sendCall(9, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdFailedToLoad(int i) {
        Parcel parcel = obtainData();
        // Load and show failures both carry only an int code, so the transaction codes 3 and 17
        // are all that tell them apart.
        parcel.writeInt(i);
        sendCall(3, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdFailedToShow(int i) {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        sendCall(17, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onUserEarnedReward(AdEvent event) {
        Parcel parcel = obtainData();
        ParcelHelper.writeBinder(parcel, event);
        sendCall(16, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onRewardedAdOpened() {
        // Callbacks without arguments still send an empty data Parcel; only the code distinguishes
        // them, e.g. 11 here against 18 for onRewardedAdClosed.
        sendCall(11, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onRewardItem(NativeCustomTemplateAd nativeCustomTemplateAd, String str) {
        Parcel parcel = obtainData();
        ParcelHelper.writeBinder(parcel, nativeCustomTemplateAd);
        parcel.writeString(str);
        sendCall(10, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onVideoStart() {
        sendCall(20, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onVideoEnd() {
        sendCall(13, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onRewardedAdError(String str) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        sendCall(12, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onRewardedAdLoaded(RewardItem rewardItem) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, rewardItem);
        sendCall(14, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onRewardedAdClosed() {
        sendCall(18, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdInfo(BinderMarker info) {
        Parcel parcel = obtainData();
        ParcelHelper.writeBinder(parcel, info);
        sendCall(7, parcel);
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdClicked() {
        // Transaction codes do not follow the order of the methods, so each code must stay with
        // its method when the class is edited or reordered.
        sendCall(1, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdClosed() {
        sendCall(2, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdImpression() {
        sendCall(8, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdLeftApplication() {
        sendCall(4, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdLoaded() {
        sendCall(6, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onAdOpened() {
        sendCall(5, obtainData());
    }

    @Override // ads.client.AdEventCallbacks
    public final void onVideoPause() {
        sendCall(15, obtainData());
    }
}
