/*
 * Builds a new JSONObject on each call from the platform's build values and the given context's
 * package name; the class has no instances.
 */
package ads.client;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK environment's constants that VersionConstantsFactory puts into each request (gms_sdk_env). */
public final class VersionInfo {
    private VersionInfo() {}

    /** The platform's level and release and the app's package; a failed put leaves the key out. */
    public static JSONObject buildVersionConstants(Context context) {
        JSONObject constants = new JSONObject();
        // The three puts share one try, so a throw at one leaves out that key and every key after
        // it, and the partial object is still returned.
        try {
            constants.put("api_level", Build.VERSION.SDK_INT);
            constants.put("release", Build.VERSION.RELEASE);
            constants.put("package", context.getPackageName());
        } catch (JSONException e) {
            AdLog.logVerbose("Failed building version constants.");
        }
        return constants;
    }
}
