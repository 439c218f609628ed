/*
 * As an IInterface, an implementation must also provide asBinder; the callbacks carry a
 * ResponseChunk for each chunk and a ParcelFileDescriptor for the file.
 */
package ads.client;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

/** Binder-facing listener of a streaming response: each chunk as it comes, then the file when it is ready. */
public interface StreamingResponseListener extends IInterface {
    void onResponseChunk(ResponseChunk responseChunk);

    void onFileReady(ParcelFileDescriptor parcelFileDescriptor);
}
