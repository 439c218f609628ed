/*
 * Tells whether the current process is the host package's main process or one of its named
 * sub-processes, judged from the process name alone.
 */
package ads.common.util;

import android.app.Application;
import android.os.Build;

import app.signature.internal.BaseServiceClient;

/**
 * Whether this code runs inside the host package's own process: Api17Compat then reads the user
 * agent in its own context and stores it; in an app it reads it through the host's context.
 */
public final class PlatformCheck {
    private PlatformCheck() {}

    /** The process name is known from API 28; before that the code counts as an app's. */
    public static boolean isEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        String processName = Application.getProcessName();
        // Matching the prefix with ":" takes in the host's sub-processes without also taking a
        // package whose name merely begins with the host's.
        return processName != null && (processName.equals(BaseServiceClient.HOST_PACKAGE) || processName.startsWith(BaseServiceClient.HOST_PACKAGE + ":"));
    }
}
