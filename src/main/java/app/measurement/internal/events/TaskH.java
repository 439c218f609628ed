/*
 * Installs a callback as the service's event interceptor when performWork runs, passing the stored
 * receiver straight through.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class TaskH extends MeasurementManager.ServiceTask {
    public final MeasurementManager service;
    public final BundleReceiver callback;

    public TaskH(MeasurementManager service, BundleReceiver callback) {
        service.super();
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).setEventInterceptor(this.callback);
    }

    @Override
    public final void onComplete() {
        // The onComplete hook answers that same interceptor callback with a null result.
        this.callback.onResult(null);
    }
}
