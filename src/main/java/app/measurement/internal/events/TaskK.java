package app.measurement.internal.events;

import android.os.RemoteException;

/**
 * Unregisters the callback as a sink on the service.
 */
public final class TaskK extends ServiceHost.BaseTask {
    public final ServiceHost service;
    public final ServiceHost.ResultCallback callback;

    public TaskK(ServiceHost service, ServiceHost.ResultCallback callback) {
        service.super();
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.service).unregisterSink(this.callback);
    }

    /**
     * Reports a null result to the same callback that was unregistered.
     */
    @Override
    public final void onComplete() {
        this.callback.onResult(null);
    }
}
