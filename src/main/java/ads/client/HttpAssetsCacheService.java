/*
 * Binder interface for asking the cache service to cache the assets of a request and to report
 * back through a file-descriptor callback.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface HttpAssetsCacheService extends IInterface {
    void cacheAssets(UrlHeaders urlHeaders, ParcelFileCallback parcelFileCallback) throws RemoteException;
}
