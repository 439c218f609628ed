/*
 * Client-side Binder proxy for a remote adapter factory. Each method writes its string argument
 * into a request parcel and sends it under a fixed transaction code. It then reads one value from
 * the reply and recycles the reply before returning. The codes are 1 for createAdapter, 2 for
 * isCustomEventClass and 3 for createAdapterV1.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.client.RtbAdapterStub;
import ads.client.BinderProxyBase;
import ads.client.IAdLoaderService;
import ads.client.MediationAdapter;
import ads.client.MediationAdapterProxy;
import ads.client.ParcelHelper;
import ads.client.ServiceLookup;

public final class ServiceLookupProxy extends BinderProxyBase implements ServiceLookup {
	public ServiceLookupProxy(final IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
	}

	@Override
	public final IAdLoaderService createAdapterV1(final String s) {
		final Parcel data = this.obtainRequest();
		data.writeString(s);
		final Parcel reply = this.sendRequest(3, data);
		// The reply is recycled only after the binder has been read, because a recycled parcel
		// must not be read.
		final IAdLoaderService service = RtbAdapterStub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return service;
	}

	@Override
	public final MediationAdapter createAdapter(final String s) {
		final Parcel data = this.obtainRequest();
		data.writeString(s);
		final Parcel reply = this.sendRequest(1, data);
		final IBinder strongBinder = reply.readStrongBinder();
		MediationAdapter adClickNotifier;
		// A null binder means there is no adapter. A same-process binder's local interface is used
		// directly; otherwise calls go through a new MediationAdapterProxy.
		if (strongBinder == null) {
			adClickNotifier = null;
		} else {
			final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
			if (queryLocalInterface instanceof MediationAdapter) {
				adClickNotifier = (MediationAdapter)queryLocalInterface;
			} else {
				adClickNotifier = new MediationAdapterProxy(strongBinder);
			}
		}
		reply.recycle();
		return adClickNotifier;
	}

	@Override
	public final boolean isCustomEventClass(final String s) {
		final Parcel data = this.obtainRequest();
		data.writeString(s);
		final Parcel reply = this.sendRequest(2, data);
		final boolean result = ParcelHelper.readBoolean(reply);
		reply.recycle();
		return result;
	}
}
