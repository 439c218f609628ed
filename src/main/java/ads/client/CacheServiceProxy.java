/*
 * Client-side binder proxy for a remote cache service that sends a CacheOffering and reads back a
 * ParcelFileDescriptorHolder. The base class supplies the interface token and the transaction
 * handling.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class CacheServiceProxy extends BinderProxyBase implements CacheService {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final ParcelFileDescriptorHolder loadAd(CacheOffering request) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        // Code 1 is the transaction this proxy uses for loadAd. The reply parcel carries the
        // result.
        Parcel transactAndReadException = transactAndReadException(1, obtainAndWriteInterfaceToken);
        ParcelFileDescriptorHolder creator = ParcelHelper.readParcelable(transactAndReadException, ParcelFileDescriptorHolder.CREATOR);
        // The reply is recycled only after the holder has been read out of it.
        transactAndReadException.recycle();
        return creator;
    }
}
