/*
 * Passes a name, with the base task's creationElapsedTime, to the service's setSessionTimeout when
 * performWork runs; construction only binds the task to the manager and stores the fields.
 */
package app.measurement.internal.events;

import android.os.RemoteException;

public final class TaskB extends MeasurementManager.ServiceTask {
    public final String name;
    public final MeasurementManager service;

    public TaskB(MeasurementManager service, String name) {
        // Binds this task to the given manager.
        service.super();
        this.service = service;
        this.name = name;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.service).setSessionTimeout(this.name, this.creationElapsedTime);
    }
}
