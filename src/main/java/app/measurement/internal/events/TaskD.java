/*
 * Registers a callback as an event listener on the service when performWork runs, using the
 * manager this task was bound to at construction.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class TaskD extends MeasurementManager.ServiceTask {
    public final MeasurementManager service;
    public final BundleReceiver callback;

    public TaskD(MeasurementManager service, BundleReceiver callback) {
        service.super();
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).registerEventListener(this.callback);
    }

    @Override
    public final void onComplete() {
        // The onComplete hook sends a null result to the very callback that was passed to
        // registerEventListener.
        this.callback.onResult(null);
    }
}
