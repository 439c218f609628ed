/*
 * Binder callback contract that receives a ParcelFileDescriptor through one method.
 */
package ads.client;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface ParcelFileCallback extends IInterface {
    void onParcelFileDescriptor(ParcelFileDescriptor parcelFileDescriptor);
}
