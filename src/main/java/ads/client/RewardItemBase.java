/*
 * Binder stub for a reward item. asInterface yields a local AdEvent or a proxy, and incoming
 * transactions are answered with the item's type or amount.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardItemBase extends BinderBase implements AdEvent {
    public RewardItemBase() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    public static AdEvent asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (queryLocalInterface instanceof AdEvent) {
            return (AdEvent) queryLocalInterface;
        }
        return new RewardedItemProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 replies with getType and code 2 with getAmount. Any other code returns false, so
        // the transaction is reported as unhandled.
        if (code == 1) {
            String type = getType();
            // The no-exception header goes before the value, because a binder reply is read
            // exception status first.
            reply.writeNoException();
            reply.writeString(type);
        } else if (code != 2) {
            return false;
        } else {
            int amount = getAmount();
            reply.writeNoException();
            reply.writeInt(amount);
        }
        return true;
    }

    @Override
    public abstract String getType();
}
