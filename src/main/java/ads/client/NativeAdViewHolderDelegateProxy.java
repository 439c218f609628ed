/*
 * Forwards the three view-holder calls across a binder under codes 1 for the click handler, 3 for
 * the impression handler and 2 for untrackViews, the same codes NativeAdViewHolderDelegateStub
 * dispatches on.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class NativeAdViewHolderDelegateProxy extends BinderProxyBase implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void setClickHandler(ObjectWrapper clickHandlerObjectWrapper) {
        Parcel data = obtainParcel();
        // The handler travels as a strong binder, and transact is used rather than transactAndRead
        // because nothing comes back.
        ParcelHelper.writeStrongInterface(data, clickHandlerObjectWrapper);
        transact(1, data);
    }

    @Override
    public final void setImpressionHandler(ObjectWrapper impressionHandlerObjectWrapper) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, impressionHandlerObjectWrapper);
        transact(3, data);
    }

    @Override
    public final void untrackViews() {
        transact(2, obtainParcel());
    }
}
