/*
 * Forwards an activity-created lifecycle callback to the measurement service on the manager's
 * executor thread. It sends the activity wrapped for IPC, its saved-state bundle and the
 * elapsed-realtime stamp taken when the task was built.
 */
package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

//onActivityCreated
public final class ActivityCreatedTask extends MeasurementManager.ServiceTask
{
    public final MeasurementManager.LifecycleCallbacks parent;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedTask(MeasurementManager.LifecycleCallbacks parent, Activity activity, Bundle savedState)
    {
        // The qualified super call binds the task to the outer manager. That lets the default
        // constructor stamp creation times from that manager's clock.
        parent.manager.super();
        this.parent = parent;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void performWork() throws RemoteException
    {
        MeasurementManager.getService(parent.manager).onActivityCreated(ObjectWrapper2.wrap(this.activity), this.savedState, this.creationElapsedTime);
    }
}
