/*
 * Marshals the loaded callback: both arguments go into one parcel as strong binder interfaces, and
 * sendTransaction ships that parcel to the remote listener.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Client side of IOnPublisherAdViewLoadedListener; its one call, code 1, carries the ad view and the wrapped object. */
public final class PublisherAdViewLoadedListenerProxy extends BinderProxyBase implements PublisherAdViewLoadedListener {
    public PublisherAdViewLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public final void onPublisherAdViewLoaded(AdViewInterface adView, ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        // The receiving side reads the parcel in write order, so the ad view must be written
        // before the wrapper.
        ParcelHelper.writeStrongInterface(data, adView);
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        sendTransaction(1, data);
    }
}
