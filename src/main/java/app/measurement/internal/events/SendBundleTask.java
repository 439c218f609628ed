package app.measurement.internal.events;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Task that forwards one Bundle to the service, stamped with this task's timestamp rather than
 * elapsedTime.
 */
public final class SendBundleTask extends MeasurementManager.ServiceTask {
    public final Bundle bundle;
    public final MeasurementManager owner;

    public SendBundleTask(MeasurementManager serviceHost, Bundle bundle) {
        // ServiceTask is an inner class of MeasurementManager, so its constructor must be bound to
        // this manager instance.
        serviceHost.super();
        this.owner = serviceHost;
        this.bundle = bundle;
    }

    @Override
    public final void performWork() throws RemoteException {
        MeasurementManager.getService(this.owner).sendBundle(this.bundle, this.creationTime);
    }
}
