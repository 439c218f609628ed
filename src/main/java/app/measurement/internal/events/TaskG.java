/*
 * Sends a health-data record to the service's logHealthData: a fixed code, a label and three
 * arbitrary objects, each wrapped with ObjectWrapper2 only when performWork runs.
 */
package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.os.RemoteException;

public final class TaskG extends MeasurementManager.ServiceTask {
    public final String label;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int code;
    public final MeasurementManager service;

    public TaskG(MeasurementManager service, boolean flag, int code, String label, Object firstArg, Object secondArg, Object thirdArg) {
        // Uses the ServiceTask constructor that takes a boolean, unlike the other tasks in this
        // package.
        service.super(false);
        this.service = service;
        // always 5; the constructor argument is ignored
        this.code = 5;
        this.label = label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void performWork() throws RemoteException {
        int code = this.code;
        String label = this.label;
        Object first = this.firstArg;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        // The three objects are held unwrapped in fields and each gets its own wrap call on every
        // performWork run, in first, second, third order. They are wrapped just before the service
        // call, and their order matches the constructor arguments.
        MeasurementManager.getService(this.service).logHealthData(
            code, label, ObjectWrapper2.wrap(first), ObjectWrapper2.wrap(second), ObjectWrapper2.wrap(third)
        );
    }
}
