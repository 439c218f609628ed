/*
 * Sends one user property to the measurement service from the executor thread. It wraps the value
 * for IPC and attaches the wall-clock time at which setUserProperty queued the task.
 */
package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.os.RemoteException;

public final class SetUserPropertyTask extends MeasurementManager.ServiceTask {
    public final MeasurementManager owner;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean flag;

    public SetUserPropertyTask(MeasurementManager owner, String origin, String name, Object value, boolean flag) {
        owner.super();
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void performWork() throws RemoteException {
        // The value is wrapped rather than typed, so any object type can be passed; origin, name
        // and flag go through unchanged.
        MeasurementManager.getService(owner).setUserProperty(origin, name, ObjectWrapper2.wrap(value), flag, creationTime);
    }
}
