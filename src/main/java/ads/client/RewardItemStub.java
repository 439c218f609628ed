/*
 * Binder stub for a reward item under another descriptor, answering transaction code 1 with the
 * type string and code 2 with the amount.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardItemStub extends BinderBase implements RemoteRewardItem {
    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            String type = getType();
            reply.writeNoException();
            reply.writeString(type);
        } else if (code != 2) {
            // Unknown codes return false. A RemoteException from getType propagates before any
            // reply is written.
            return false;
        } else {
            int amount = getAmount();
            reply.writeNoException();
            reply.writeInt(amount);
        }
        return true;
    }

    @Override
    public abstract String getType() throws RemoteException;
}
