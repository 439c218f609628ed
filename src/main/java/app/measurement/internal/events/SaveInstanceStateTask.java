/*
 * Runs on the manager's executor when an activity saves its instance state. It asks the service to
 * fill the waiter that LifecycleCallbacks.onActivitySaveInstanceState blocks on for up to 50 ms.
 */
package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.app.Activity;
import android.os.RemoteException;

//onActivitySaveInstanceState
public final class SaveInstanceStateTask extends MeasurementManager.ServiceTask
{
    public final MeasurementManager.LifecycleCallbacks parent;
    public final Activity activity;
    public final MeasurementManager.BundleResponseWaiter resultHolder;

    public SaveInstanceStateTask(MeasurementManager.LifecycleCallbacks parent, Activity activity, MeasurementManager.BundleResponseWaiter resultHolder)
    {
        parent.manager.super();
        this.parent = parent;
        this.activity = activity;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void performWork() throws RemoteException
    {
        // The waiter is passed as the callback object, so the service answers through its
        // onResult. If this call throws, nothing is delivered and the caller times out with its
        // bundle unchanged.
        MeasurementManager.getService(parent.manager).onActivitySaveInstanceState(ObjectWrapper2.wrap(activity), resultHolder,  creationElapsedTime);
    }
}
