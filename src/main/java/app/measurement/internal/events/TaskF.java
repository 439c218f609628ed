package app.measurement.internal.events;

import android.os.RemoteException;

/**
 * Asks the service for a session id for the given name; the result goes to the callback.
 */
public final class TaskF extends ServiceHost.BaseTask {
    public final String name;
    public final ServiceHost service;
    public final ServiceHost.ResultCallback callback;

    public TaskF(ServiceHost service, String name, ServiceHost.ResultCallback callback) {
        service.super();
        this.service = service;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.service).getSessionIdInternal(this.name, this.callback);
    }

    /**
     * Reports a null result to the same callback that was passed to the service.
     */
    @Override
    public final void onComplete() {
        this.callback.onResult(null);
    }
}
