package app.measurement.internal.events;

import android.os.RemoteException;

/**
 * Installs the callback as the event interceptor on the service.
 */
public final class TaskH extends ServiceHost.BaseTask {
    public final ServiceHost service;
    public final ServiceHost.ResultCallback callback;

    public TaskH(ServiceHost service, ServiceHost.ResultCallback callback) {
        service.super();
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.service).setEventInterceptor(this.callback);
    }

    /**
     * Reports a null result to the same callback that was installed.
     */
    @Override
    public final void onComplete() {
        this.callback.onResult(null);
    }
}
