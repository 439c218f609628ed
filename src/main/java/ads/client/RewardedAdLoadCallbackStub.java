/*
 * Receives binder transactions for the rewarded-ad load callback and turns each known code into a
 * call on the subclass: code 1 reports a load, code 2 reads one int and reports a failure.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedAdLoadCallbackStub extends BinderBase implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onRewardedAdLoaded();
                break;
            case 2:
                onRewardedAdFailedToLoad(data.readInt());
                break;
            // Unknown codes return false and write nothing to reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
