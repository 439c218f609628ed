/*
 * Turns the module's binder into a MeasurementService, looked up by the interface's fully
 * qualified name, or into null.
 */
package app.measurement.internal.events;

import android.os.IBinder;
import android.os.IInterface;

/** Finds the measurement service behind the binder that the measurement module hands out. */
public final class MeasurementServiceStub {

    public static final String DESCRIPTOR = "app.measurement.internal.events.MeasurementService";

    /**
     * The module is loaded into this process, so its binder holds the service itself. A binder
     * that holds none gives null, and the manager then reports that it could not connect.
     */
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when the binder lives in this process. A proxy
        // to another process gives null, and so does a local object of another type.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MeasurementService ? (MeasurementService) local : null;
    }
}
