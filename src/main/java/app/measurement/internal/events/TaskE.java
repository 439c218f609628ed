/*
 * Passes a callback to the service's unregisterEventListener when performWork runs, mirroring the
 * registration call in TaskD.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class TaskE extends MeasurementManager.ServiceTask {
    public final MeasurementManager service;
    public final BundleReceiver callback;

    public TaskE(MeasurementManager service, BundleReceiver resultCallback) {
        service.super();
        this.service = service;
        this.callback = resultCallback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).unregisterEventListener(this.callback);
    }

    @Override
    public final void onComplete() {
        // The onComplete hook still reports to the callback being unregistered, giving it a null
        // result.
        this.callback.onResult(null);
    }
}
