/*
 * Fetches a mute reason's description and domain from a remote binder, with one transaction per
 * call.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of Asset, with ServiceHost's codes. */
public final class AssetProxy extends BinderProxyBase implements Asset {
    public AssetProxy(IBinder binder) {
        super(binder, ServiceHost.DESCRIPTOR);
    }

    @Override
    public final String getDescription() {
        return readString(1);
    }

    @Override
    public final String getDomain() {
        return readString(2);
    }

    private String readString(int code) {
        // The reply parcel is recycled right after its string is read, so it must not be used
        // afterwards.
        Parcel reply = transact(code, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
