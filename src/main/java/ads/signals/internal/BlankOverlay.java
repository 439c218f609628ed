/*
 * An OverlayBase subclass that adds nothing but a constructor passing the activity on.
 */
package ads.signals.internal;

import app.ads.overlay.OverlayBase;
import androidx.annotation.Keep;

import android.app.Activity;

@Keep
public final class BlankOverlay extends OverlayBase {

    public BlankOverlay(Activity activity) {
        super(activity);
    }
}
