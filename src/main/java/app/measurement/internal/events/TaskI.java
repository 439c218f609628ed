/*
 * Registers a sink on the service under a name and label, with an enabled flag and a callback, all
 * captured at construction and sent together when performWork runs.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class TaskI extends MeasurementManager.ServiceTask {
    public final String label;
    public final boolean enabled;
    public final String name;
    public final MeasurementManager service;
    public final BundleReceiver callback;

    public TaskI(MeasurementManager service, String name, String label, boolean enabled, BundleReceiver resultCallback) {
        service.super();
        this.service = service;
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.callback = resultCallback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).registerSink(this.name, this.label, this.enabled, this.callback);
    }

    @Override
    public final void onComplete() {
        // The onComplete hook gives the registration callback a null result, as the other
        // callback-holding tasks in this package do.
        this.callback.onResult(null);
    }
}
