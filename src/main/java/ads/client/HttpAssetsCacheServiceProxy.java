/*
 * Client-side binder proxy for the cache service. cacheAssets packs the request and the callback
 * binder into a parcel and sends them as transaction code 2.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class HttpAssetsCacheServiceProxy extends BinderProxyBase implements HttpAssetsCacheService {
    public HttpAssetsCacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }

    @Override
    public final void cacheAssets(UrlHeaders urlHeaders, ParcelFileCallback parcelFileCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, urlHeaders);
        ParcelHelper.writeObject(obtainParcel, parcelFileCallback);
        // Code 2 must match the code the service dispatches cacheAssets on. No reply is read here,
        // and the result comes back through the callback instead.
        transact(2, obtainParcel);
    }
}
