/*
 * Turns each ServiceCallback call into one binder transaction. Each method takes a Parcel from
 * obtainParcel, writes its arguments and sends it with a fixed code from 1 to 12. All methods
 * except onReceiveBundle write the ObjectWrapper first. onProgress and onStatusChanged then add an
 * int, and onFailure adds a RewardItem. The codes and the write order together form the contract
 * with the receiving stub, so changing either sends the wrong handler or misread data.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Client side of MediationRewardedListenerStub: the same codes, the arguments in the order that the stub reads them. */
public final class MediationRewardedListenerProxy extends BinderProxyBase implements ServiceCallback {
    public MediationRewardedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onStart(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        // The codes follow the method order, 1 here through 12 for onReceiveBundle. Reusing or
        // renumbering a code makes the receiver run a different handler.
        sendTransaction(1, parcel);
    }

    @Override
    public final void onProgress(ObjectWrapper objectWrapper, int value) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        // The int goes after the wrapper and must be read back in that same order, or both values
        // come out garbled.
        parcel.writeInt(value);
        sendTransaction(2, parcel);
    }

    @Override
    public final void onStop(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        sendTransaction(3, parcel);
    }

    @Override
    public final void onConnected(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        sendTransaction(4, parcel);
    }

    @Override
    public final void onDisconnected(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        sendTransaction(5, parcel);
    }

    @Override
    public final void onCancel(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        sendTransaction(6, parcel);
    }

    @Override
    public final void onFailure(ObjectWrapper objectWrapper, RewardItem rewardItem) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        // The RewardItem is written after the wrapper, so it is the second value in the parcel.
        ParcelHelper.writeParcelable(parcel, rewardItem);
        sendTransaction(7, parcel);
    }

    @Override
    public final void onFinish(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        sendTransaction(8, parcel);
    }

    @Override
    public final void onStatusChanged(ObjectWrapper objectWrapper, int value) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        parcel.writeInt(value);
        sendTransaction(9, parcel);
    }

    @Override
    public final void onPause(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        sendTransaction(10, parcel);
    }

    @Override
    public final void onResume(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        sendTransaction(11, parcel);
    }

    @Override
    public final void onReceiveBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        // This is the only call without an ObjectWrapper: the parcel holds just the Bundle.
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(12, parcel);
    }
}
