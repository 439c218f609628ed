/*
 * Receiving side of the cache callback. dispatchTransaction routes each incoming binder
 * transaction, and code 1 unpacks a ParcelFileDescriptor and passes it to the subclass's
 * onParcelFileDescriptor.
 */
package ads.client;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetsCacheCallbackStub extends BinderBase implements ParcelFileCallback {

    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) {
        switch (what) {
            case 1:
                onParcelFileDescriptor(ParcelHelper.readParcelable(data, ParcelFileDescriptor.CREATOR));
                return true;
            // Returning false reports that this stub does not handle the code.
            default:
                return false;
        }
    }
}
