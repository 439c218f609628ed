/*
 * Binder client proxy for a rewarded item that exposes its amount and type through AdEvent, using
 * transaction codes 2 and 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedItemProxy extends BinderProxyBase implements AdEvent {
    /**
     * @param impl the underlying binder
     */
    public RewardedItemProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    /**
     * The reply's int is read before the reply is recycled, since a recycled parcel must not be
     * read again.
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
     * Code 1 carries the type string back in the reply, which is recycled after the read.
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
