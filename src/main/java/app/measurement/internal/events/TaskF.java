/*
 * Asks the service for a session id under a name, handing over a callback that the service call
 * receives and that the onComplete hook also answers.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class TaskF extends MeasurementManager.ServiceTask {
    public final String name;
    public final MeasurementManager service;
    public final BundleReceiver callback;

    public TaskF(MeasurementManager service, String name, BundleReceiver callback) {
        service.super();
        this.service = service;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).getSessionIdInternal(this.name, this.callback);
    }

    @Override
    public final void onComplete() {
        // A null result is the only value this class itself gives the callback.
        this.callback.onResult(null);
    }
}
