package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Forwards a save-instance-state event, passing elapsedTime rather than timestamp.
 */
public final class ActivityTaskE extends MeasurementManager.ServiceTask {
    public final MeasurementManager.LifecycleCallbacks wrapper;
    public final Activity activity;

    public ActivityTaskE(MeasurementManager.LifecycleCallbacks wrapper, Activity activity) {
        // The task is bound to the manager held by the wrapper, not to the wrapper itself.
        wrapper.manager.super();
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.wrapper.manager).onActivitySaveInstanceState(ObjectWrapper2.wrap(this.activity), this.creationElapsedTime);
    }
}
