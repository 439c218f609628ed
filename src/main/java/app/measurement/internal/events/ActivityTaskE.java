package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Forwards a save-instance-state event, passing elapsedTime rather than timestamp.
 */
public final class ActivityTaskE extends ServiceHost.BaseTask {
    public final ServiceHost.ActivityHost wrapper;
    public final Activity activity;

    public ActivityTaskE(ServiceHost.ActivityHost wrapper, Activity activity) {
        // The task is bound to the ServiceHost held by the wrapper, not to the wrapper itself.
        wrapper.host.super();
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.wrapper.host).onActivitySaveInstanceState(ObjectWrapper2.wrap(this.activity), this.elapsedTime);
    }
}
