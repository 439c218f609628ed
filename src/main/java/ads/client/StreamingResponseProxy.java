/*
 * Client proxy for a streaming response listener. Each call writes its argument with ParcelHelper
 * and sends it over the binder: a response chunk under code 2 and a file descriptor under code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class StreamingResponseProxy extends BinderProxyBase implements StreamingResponseListener {
    public StreamingResponseProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onResponseChunk(ResponseChunk responseChunk) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, responseChunk);
        transact(2, obtainParcel);
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, parcelFileDescriptor);
        transact(1, obtainParcel);
    }
}
