/*
 * Binder interface for fetching info as a byte-array parcelable and for registering callbacks.
 */
package ads.client;

import android.os.IInterface;

public interface AdService extends IInterface {
    ByteArrayParcelable fetchInfo(ParcelableInfo parcelableInfo);

    void registerCallback(BytesPayload bytesPayload);
}
