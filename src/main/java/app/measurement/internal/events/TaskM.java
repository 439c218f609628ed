/*
 * Sets default event parameters from a bundle on the service, passing a callback and the base
 * task's creationTime along with it when performWork runs.
 */
package app.measurement.internal.events;

import android.os.Bundle;
import android.os.RemoteException;

public final class TaskM extends MeasurementManager.ServiceTask {
    public final Bundle bundle;
    public final MeasurementManager service;
    public final BundleReceiver callback;

    public TaskM(MeasurementManager serviceHost, Bundle bundle, BundleReceiver callback) {
        serviceHost.super();
        this.service = serviceHost;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).setDefaultEventParameters(this.bundle, this.callback, this.creationTime);
    }

    @Override
    public final void onComplete() {
        // The onComplete hook answers the callback with a null result rather than with the bundle
        // that was sent.
        this.callback.onResult(null);
    }
}
