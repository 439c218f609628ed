/*
 * Sends transaction 1 to the remote object and reads a float back, the client half of
 * MediaContentBase.dispatchTransaction.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of the IMediaContent descriptor (AspectRatioProvider), with MediaContentBase's code. */
public final class MediaContentProxy extends BinderProxyBase implements AspectRatioProvider {
    public MediaContentProxy(IBinder binder) {
        super(binder, MediaContentBase.DESCRIPTOR);
    }

    @Override
    public final float getAspectRatio() {
        Parcel reply = transact(1, obtainParcel());
        float ratio = reply.readFloat();
        // The reply is recycled once it has been read, so nothing may use it afterward.
        reply.recycle();
        return ratio;
    }
}
