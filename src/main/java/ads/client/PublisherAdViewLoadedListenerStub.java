/*
 * Adapts a binder to PublisherAdViewLoadedListener, preferring a same-process implementation over
 * a proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PublisherAdViewLoadedListenerStub extends BinderBase implements PublisherAdViewLoadedListener {
    public static PublisherAdViewLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        // A local object registered under the listener descriptor is returned as is; any other
        // binder is wrapped in a PublisherAdViewLoadedListenerProxy.
        return queryLocalInterface instanceof PublisherAdViewLoadedListener ? (PublisherAdViewLoadedListener) queryLocalInterface : new PublisherAdViewLoadedListenerProxy(iBinder);
    }

    protected PublisherAdViewLoadedListenerStub() {
        super(null);
    }
}
