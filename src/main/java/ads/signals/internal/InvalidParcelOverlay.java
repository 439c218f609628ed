/*
 * An overlay that refuses to show. onCreate logs that the parcel was null or held no valid overlay
 * type, sets resultCode to 3 and finishes the activity at once.
 */
package ads.signals.internal;

import app.ads.overlay.OverlayBase;
import ads.client.AdLog;
import androidx.annotation.Keep;

import android.app.Activity;
import android.os.Bundle;

@Keep
public final class InvalidParcelOverlay extends OverlayBase {
    public InvalidParcelOverlay(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AdLog.logVerbose("AdOverlayParcel is null or does not contain valid overlay type.");
        this.resultCode = 3;
        this.activity.finish();
    }
}
