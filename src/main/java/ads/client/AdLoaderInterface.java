/*
 * Binder-style contract that turns a load request into a file-descriptor holder.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoaderInterface extends IInterface {

    ParcelFileDescriptorHolder loadAd(LoadRequest request1);

}
