/*
 * Caches one string read from resources in a static field whose accessors hold the class lock.
 */
package app.signature.config.values;

import android.content.Context;
import android.content.res.Resources;

/** The app's service settings, read from its string resources. */
public final class ServiceConfig {

    public static String googleAppId;

    /** Reads the string resource google_app_id; an app without it has none. */
    public static synchronized void initialize(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the package has no such resource, and that case becomes
        // null below.
        int id = resources.getIdentifier("google_app_id", "string", context.getPackageName());
        googleAppId = id == 0 ? null : resources.getString(id);
    }

    /**
     * Returns null until initialize has run, and also when the resource is absent.
     */
    public static synchronized String getGoogleAppId() {
        return googleAppId;
    }
}
