package ads.signals.internal;

import app.ads.overlay.OverlayBase;
import app.sdk.core.lib.client.common.BackgroundTaskBase;
import app.sdk.core.lib.client.common.BlurHelper;
import androidx.annotation.Keep;
import app.sdk.core.lib.client.common.PermissionUtil;
import app.sdk.core.lib.ads.internal.DisplayOptions;
import ads.signals.internal.ServiceLocator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

@Keep
public final class BackgroundImageTask extends BackgroundTaskBase {
    public final OverlayBase overlay;

    public BackgroundImageTask(OverlayBase overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        // Looks up the background bitmap by the key in the display options. If no bitmap is found,
        // nothing is posted and the background is left as it is.
        Bitmap backgroundBmp = ServiceLocator.getKeyStoreHelper().get(this.overlay.info.OooOOOO.backgroundImageKey);
        if (backgroundBmp != null) {
            BlurHelper blurHelper = ServiceLocator.getOsVersion();
            Activity innerActivity = this.overlay.activity;
            DisplayOptions adSize = this.overlay.info.OooOOOO;
            Drawable background = blurHelper.blur(innerActivity, backgroundBmp, adSize.isCloseable, adSize.alpha);

            // Blurring happens on this task; the result is posted to the main handler rather than
            // applied here.
            PermissionUtil.mainHandler.post(new ServiceHost(this, background));
        }
    }

    /**
     * Delegates to the one-argument constructor; the marker is not used.
     */
    public BackgroundImageTask(OverlayBase overlay, AccessMarker marker) {
        this(overlay);
    }
}
