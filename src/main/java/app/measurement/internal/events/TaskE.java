package app.measurement.internal.events;

import android.os.RemoteException;

/**
 * Unregisters the callback as an event listener with the service.
 */
public final class TaskE extends ServiceHost.BaseTask {
    public final ServiceHost service;
    public final ServiceHost.ResultCallback callback;

    public TaskE(ServiceHost service, ServiceHost.ResultCallback resultCallback) {
        service.super();
        this.service = service;
        this.callback = resultCallback;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.service).unregisterEventListener(this.callback);
    }

    /**
     * Reports a null result to the same callback that was unregistered.
     */
    @Override
    public final void onComplete() {
        this.callback.onResult(null);
    }
}
