package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Forwards an activity-created event, passing elapsedTime rather than timestamp.
 */
public final class ActivityTaskA extends ServiceHost.BaseTask {
    public final ServiceHost.ActivityHost wrapper;
    public final Activity activity;

    public ActivityTaskA(ServiceHost.ActivityHost wrapper,  Activity activity) {
        // The task is bound to the ServiceHost held by the wrapper, not to the wrapper itself.
        wrapper.host.super();
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.wrapper.host).onActivityCreated(ObjectWrapper2.wrap(this.activity), this.elapsedTime);
    }
}
