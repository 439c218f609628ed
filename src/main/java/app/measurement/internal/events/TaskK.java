/*
 * Removes a sink registration by passing its callback to the service's unregisterSink when
 * performWork runs.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class TaskK extends MeasurementManager.ServiceTask {
    public final MeasurementManager service;
    public final BundleReceiver callback;

    public TaskK(MeasurementManager service, BundleReceiver callback) {
        service.super();
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).unregisterSink(this.callback);
    }

    @Override
    public final void onComplete() {
        // The onComplete hook answers the callback being unregistered with a null result.
        this.callback.onResult(null);
    }
}
