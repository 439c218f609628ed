/*
 * Process-wide holder that lazily creates one PackageHelper, guarded by the holder's lock, and
 * hands it out through getHelper.
 */
package security.context;

import android.content.Context;

public class ContextHelperHolder {

    public static ContextHelperHolder INSTANCE = null;

    static {
        INSTANCE = new ContextHelperHolder();
    }

    public PackageHelper helper = null;

    public static PackageHelper getHelper(Context context) {
        return INSTANCE.getOrCreateHelper(context);
    }

    /**
     * Lazily creates the helper, bound to the application context when one is available.
     */
    public final synchronized PackageHelper getOrCreateHelper(Context context) {

        if (helper == null) {
            // The first caller's context fixes the helper and later contexts are ignored; the
            // application context is preferred so that an Activity is not kept alive.
            Context theContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            helper = new PackageHelper(theContext);
        }
        return helper;
    }


}
