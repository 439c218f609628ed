/*
 * Reports the current screen for an activity to the service's setCurrentScreenInternal, sending
 * the wrapped activity, a name and a label.
 */
package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.app.Activity;
import android.os.RemoteException;

public final class TaskJ extends MeasurementManager.ServiceTask {
    public final MeasurementManager service;
    public final String label;
    public final String name;
    public final Activity activity;

    public TaskJ(MeasurementManager service, Activity activity, String name, String label) {
        service.super();
        this.service = service;
        this.activity = activity;
        this.name = name;
        this.label = label;
    }

    @Override
    public final void performWork() throws RemoteException {
        // Unlike the activity lifecycle tasks, which send creationElapsedTime, this call is
        // stamped with the base task's creationTime.
        MeasurementManager.getService(this.service).setCurrentScreenInternal(
            ObjectWrapper2.wrap(this.activity), this.name, this.label, this.creationTime
        );
    }
}
