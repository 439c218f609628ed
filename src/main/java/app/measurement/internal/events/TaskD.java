package app.measurement.internal.events;

import android.os.RemoteException;

/**
 * Registers the callback as an event listener with the service.
 */
public final class TaskD extends ServiceHost.BaseTask {
    public final ServiceHost service;
    public final ServiceHost.ResultCallback callback;

    public TaskD(ServiceHost service, ServiceHost.ResultCallback callback) {
        service.super();
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.service).registerEventListener(this.callback);
    }

    /**
     * Reports a null result to the same callback that was registered.
     */
    @Override
    public final void onComplete() {
        this.callback.onResult(null);
    }
}
