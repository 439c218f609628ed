/*
 * Starts a VIEW intent for an ad's url and reports whether an activity took it.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.Nullable;

/**
 * Opens an ad's urls in the device's browser, from the context the ad lives in.
 */
public final class BrowserLauncher {
    @Nullable
    public final Context context;

    public BrowserLauncher(@Nullable Context context) {
        this.context = context;
    }

    /** Opens the url in the device's browser; false when there is no context or nothing opens it. */
    public final boolean open(String url) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without the new-task flag throws,
            // so application and service contexts get the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
