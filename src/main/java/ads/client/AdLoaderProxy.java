/*
 * Sends ad loader calls across a binder. Each method fills a parcel from obtainParcel and then
 * either sends it one-way with a transaction code, or waits for a reply parcel that it reads and
 * then recycles. Codes 1 and 5 carry load requests and return nothing, while codes 2, 3 and 4 each
 * return one value.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Binder proxy for the ad loader interface. */
public final class AdLoaderProxy extends BinderProxyBase implements RemoteAdLoader {

	public AdLoaderProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
	}

    @Override
	public void loadAdInternal(AdRequestParcel request, int count)
	{
		Parcel param = obtainParcel();
		ParcelHelper.writeParcelable(param, request);
		// The count is written after the request, so the receiving side must read the fields in
		// that same order.
		param.writeInt(count);

		transactOneway(5, param);
	}

    @Override
	public void loadAd(AdRequestParcel request)
	{
		Parcel param = obtainParcel();
		ParcelHelper.writeParcelable(param, request);

		transactOneway(1, param);
	}

    @Override
	public String getAdResponseId()
	{
		Parcel param = obtainParcel();
		Parcel result = transactForResult(2, param);
		String name = result.readString();
		// The reply is recycled only after the string has been read out of it, because a recycled
		// parcel must not be read.
		result.recycle();

		return name;
	}

    @Override
	public String getCreativeId()
	{
		Parcel param = obtainParcel();
		Parcel result = transactForResult(4, param);
		String name = result.readString();
		result.recycle();

		return name;
	}

    @Override
	public boolean isLoading()
	{
		Parcel param = obtainParcel();
		Parcel result = transactForResult(3, param);
		boolean isLoading = ParcelHelper.readBoolean(result);
		result.recycle();

		return isLoading;
	}
}
