/*
 * Builds an explicit intent for OverlayActivity, adds the parcel and a flag, and starts it from
 * the given context.
 */
package app.ads.overlay;

import ads.signals.internal.OverlayActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** Opens the overlay activity with an AdOverlayInfoParcel. */
public final class OverlayNavigator {
    private OverlayNavigator() {
    }

    /** useClientJar goes into the extra that AdsComponent.createOverlay reads. */
    public static void open(Context context, AdOverlayInfoParcel info, boolean useClientJar) {
        Intent intent = new Intent(context, OverlayActivity.class);
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", useClientJar);
        AdOverlayInfoParcel.putInIntent(intent, info);
        // Starting an activity from a context that is not an activity, such as an application or a
        // service, needs FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
