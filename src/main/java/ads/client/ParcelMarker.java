/*
 * Binder interface that adds no methods of its own to IInterface.
 */
package ads.client;

import android.os.IInterface;

public interface ParcelMarker extends IInterface {
}
