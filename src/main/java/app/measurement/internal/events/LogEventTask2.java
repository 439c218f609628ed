/*
 * Carries one event (its category, action, parameter bundle and two flags) to the service's
 * logEventInternal. The timestamp is chosen when performWork runs, not at construction.
 */
package app.measurement.internal.events;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask2 extends MeasurementManager.ServiceTask {
    public final String action;
    public final Bundle params;
    public final boolean logEvents;
    public final boolean notify;
    public final MeasurementManager service;
    public final String category;
    public final Long timeout;

    public LogEventTask2(MeasurementManager service, Long timeout, String category, String action, Bundle bundle, boolean logEvents, boolean notify) {
        // Binds this task to the given manager, as ServiceTask is its inner class.
        service.super();
        this.service = service;
        this.timeout = timeout;
        this.category = category;
        this.action = action;
        // The bundle is kept by reference and is read only when performWork runs.
        this.params = bundle;
        // taken from the constructor argument
        this.logEvents = logEvents;
        this.notify = notify;
    }

    @Override
    public final void performWork() throws RemoteException {
        // A non-null timeout replaces the base task's creationTime as the timestamp: null sends
        // creationTime, while 1500L sends 1500 whatever creationTime holds.
        long time = this.timeout == null ? this.creationTime : this.timeout.longValue();
        MeasurementManager.getService(this.service)
            .logEventInternal(
                this.category, this.action, this.params, this.logEvents, this.notify, time
            );
    }
}
