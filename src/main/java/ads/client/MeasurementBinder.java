/*
 * Turns a raw IBinder into a MeasurementManager, preferring the object registered in this process
 * under DESCRIPTOR and otherwise wrapping the binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/** Finds the ads measurement manager behind the binder that the ads module hands out. */
public final class MeasurementBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.measurement.IMeasurementManager";

    private MeasurementBinder() {}

    /** The manager itself when it is in this process, else a proxy that calls it through the binder. */
    public static MeasurementManager asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A local interface of any other type also falls through to a new proxy.
        return local instanceof MeasurementManager ? (MeasurementManager) local : new MeasurementManagerProxy(binder);
    }
}
