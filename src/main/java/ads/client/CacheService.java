/*
 * Binder interface with a single call, which trades a cache offering for a holder of the entry's
 * file descriptor.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/** The host's cache service (ICacheService): the contents of a cached entry. */
public interface CacheService extends IInterface {
  ParcelFileDescriptorHolder loadAd(CacheOffering request) throws RemoteException;
}
