/*
 * Forwards a key and value pair with a result callback to the service's getUserPropertiesAsync
 * when the base task runs performWork.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class CallbackTaskA extends MeasurementManager.ServiceTask {
    public final MeasurementManager service;
    public final BundleReceiver callback;
    public final String key;
    public final String value;

    public CallbackTaskA(MeasurementManager service, String key, String value, BundleReceiver callback) {
        service.super();
        this.service = service;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).getUserPropertiesAsync(this.key, this.value, this.callback);
    }

    @Override
    public final void onComplete() {
        // The onComplete hook answers the same callback that performWork passed to the service,
        // with a null bundle.
        this.callback.onResult(null);
    }
}
