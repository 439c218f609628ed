/*
 * Binder interface with a single callback that signals a change in ad metadata.
 */
package ads.client;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
    void onAdMetadataChanged();
}
