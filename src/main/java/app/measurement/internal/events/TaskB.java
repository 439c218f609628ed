package app.measurement.internal.events;

import android.os.RemoteException;

/**
 * Sends the name along with this task's elapsedTime.
 */
public final class TaskB extends ServiceHost.BaseTask {
    public final String name;
    public final ServiceHost service;

    public TaskB(ServiceHost service, String name) {
        // Binds this task to the given ServiceHost instance.
        service.super();
        this.service = service;
        this.name = name;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.service).setSessionTimeout(this.name, this.elapsedTime);
    }
}
