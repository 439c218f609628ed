/*
 * Binder client proxy for a remote reward item; the descriptor string given to the base class
 * identifies the remote interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxyBase implements RemoteRewardItem {

    public RewardItemProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    /**
     * Sends transaction code 2 and reads an int from the reply, which is recycled once read.
     */
    @Override
    public final int getAmount() {
        Parcel data = obtainParcel();
        Parcel reply = transact(2, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Transaction code 1 returns the type as a string; the reply is recycled after reading.
     */
    @Override
    public final String getType() {
        Parcel data = obtainParcel();
        Parcel reply = transact(1, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
