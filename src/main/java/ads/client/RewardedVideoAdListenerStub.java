/*
 * Receives rewarded-video ad callbacks over Binder. asInterface adapts a binder to
 * RewardedAdListener, and dispatchTransaction maps transaction codes 1 to 8 onto the matching
 * listener methods, which subclasses implement.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedVideoAdListenerStub extends BinderBase implements RewardedAdListener {

    /**
     * A null binder gives null. A same-process RewardedAdListener is used directly, and any other
     * binder is wrapped in a RewardedVideoListenerProxy.
     */
    public static RewardedAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        return queryLocalInterface instanceof RewardedAdListener ? (RewardedAdListener) queryLocalInterface : new RewardedVideoListenerProxy(iBinder);
    }

    public RewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                onVideoStarted();
                break;
            case 2:
                onVideoCompleted();
                break;
            case 3:
                onAdOpened();
                break;
            case 4:
                onAdLeftApplication();
                break;
            case 5:
                // Code 5 carries a reward item binder that may be null. It is passed on as null,
                // as a local RemoteRewardItem, or as a RewardItemProxy.
                IBinder readStrongBinder = parcel.readStrongBinder();
                RemoteRewardItem rewardItem = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardItem");
                    rewardItem = queryLocalInterface instanceof RemoteRewardItem ? (RemoteRewardItem) queryLocalInterface : new RewardItemProxy(readStrongBinder);
                }
                onUserEarnedReward(rewardItem);
                break;
            case 6:
                onAdClosed();
                break;
            case 7:
                // Code 7 reads one int from the parcel and hands it to onAdFailedToLoad.
                onAdFailedToLoad(parcel.readInt());
                break;
            case 8:
                onAdLoaded();
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
