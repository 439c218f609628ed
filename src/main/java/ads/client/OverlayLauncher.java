/*
 * Opens an ad overlay once a consent result arrives, using the AdOverlayInfoParcel taken from its
 * CompletionSource. It also offers a static helper that starts the activity named by a
 * SharePayload's intent.
 */
package ads.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.internal.ServiceLocator;
import app.ads.overlay.OverlayNavigator;
import app.ads.overlay.SharePayload;

public final class OverlayLauncher implements ConsentCallback {
    public final CompletionSource infoSupplier;

    public OverlayLauncher(CompletionSource outParcel) {
        super();
        this.infoSupplier = outParcel;
    }

    @Override
    public final void onResult(boolean status, Context context) {
        // Any exception, including one from the source's get or from OverlayNavigator.open, is
        // caught and dropped, so a failed open ends silently without reaching the caller.
        try {
            ServiceLocator.getStorage();
            // The cast expects the source to yield an AdOverlayInfoParcel; anything else throws
            // ClassCastException, which the catch absorbs.
            AdOverlayInfoParcel info = (AdOverlayInfoParcel)this.infoSupplier.get();
            OverlayNavigator.open(context, info, true);
        } catch (Exception e) {
        }
    }

    /**
     * Starts the activity that the launcher info's intent names; false when there is none to
     * start, and OverlayActivityDelegate then finishes its activity.
     */
    public static boolean launchOverlay(Activity activity, SharePayload launcherInfo, IBinder launchBinder) {
        if (launcherInfo == null || launcherInfo.intent == null) {
            return false;
        }
        try {
            activity.startActivity(launcherInfo.intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
