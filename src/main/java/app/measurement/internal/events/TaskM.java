package app.measurement.internal.events;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sets default event parameters from the bundle, stamped with this task's timestamp.
 */
public final class TaskM extends ServiceHost.BaseTask {
    public final Bundle bundle;
    public final ServiceHost service;
    public final ServiceHost.ResultCallback callback;

    public TaskM(ServiceHost serviceHost, Bundle bundle, ServiceHost.ResultCallback callback) {
        serviceHost.super();
        this.service = serviceHost;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        // The callback is passed to the service and is also answered by onComplete.
        ServiceHost.getService(this.service).setDefaultEventParameters(this.bundle, this.callback, this.timestamp);
    }

    /**
     * Reports a null result to the same callback that was passed to the service.
     */
    @Override
    public final void onComplete() {
        this.callback.onResult(null);
    }
}
