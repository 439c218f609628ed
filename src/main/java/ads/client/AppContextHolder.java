/*
 * Stores the application context behind the given context.
 */
package ads.client;

import android.content.Context;

/** Holds the application's context (the one behind the context it is given, when there is one). */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        // Falls back to the given context when getApplicationContext returns null; a null argument
        // throws NullPointerException.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }
}
