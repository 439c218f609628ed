/*
 * Carries one logEvent call to the executor thread and forwards origin, name and params to the
 * service unchanged, with no timestamp attached.
 */
package app.measurement.internal.events;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends MeasurementManager.ServiceTask
{
    public LogEventTask(MeasurementManager measurementManager, String eventType, String eventName, Bundle eventParams)
    {
        measurementManager.super();
        // The manager is kept because getService is static and takes the manager explicitly.
        this.owner = measurementManager;
        this.origin = eventType;
        this.name = eventName;
        this.params = eventParams;
    }

    public final MeasurementManager owner;
    public final String origin;
    public final String name;
    public final Bundle params;

    @Override
    public final void performWork() throws RemoteException
    {
        MeasurementManager.getService(owner).logEvent(origin, name, params);
    }
}
