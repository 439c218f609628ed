/*
 * Loads the module named by MODULE through DynamiteModule, instantiates the named class to get its
 * IBinder, and hands that binder to the caller's converter. A LoadingException becomes a
 * MeasurementFailureException that keeps the original as its cause.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import com.google.android.gms.dynamite.DynamiteModule;
import java.util.function.Function;

/** Loads a class of the host's ads module and makes its binder into the interface the caller wants. */
public final class DynamiteLoader {
    public static final String MODULE = "com.google.android.gms.ads.dynamite";

    private DynamiteLoader() {}

    public static <T> T load(Context context, String className, Function<IBinder, T> asInterface) throws MeasurementFailureException {
        try {
            // Only LoadingException is wrapped; anything thrown by asInterface passes through
            // unchanged.
            return asInterface.apply(DynamiteModule.load(context, DynamiteModule.OooOO0, MODULE).instantiate(className));
        } catch (DynamiteModule.LoadingException e) {
            throw new MeasurementFailureException("Could not load " + className, e);
        }
    }
}
