package app.measurement.internal.events;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Task that forwards one Bundle to the service, stamped with this task's timestamp rather than
 * elapsedTime.
 */
public final class SendBundleTask extends ServiceHost.BaseTask {
    public final Bundle bundle;
    public final ServiceHost owner;

    public SendBundleTask(ServiceHost serviceHost, Bundle bundle) {
        // BaseTask is an inner class of ServiceHost, so its constructor must be bound to this host
        // instance.
        serviceHost.super();
        this.owner = serviceHost;
        this.bundle = bundle;
    }

    @Override
    public final void performWork() throws RemoteException {
        ServiceHost.getService(this.owner).sendBundle(this.bundle, this.timestamp);
    }
}
