/*
 * Loads a stored bitmap for an overlay, blurs it and hands the result back to set as the
 * background. run looks the bitmap up by the overlay's options title and blurs it with the
 * options' isCloseable and alpha. It then posts a WindowBackgroundSetter carrying this task and
 * the Drawable to PermissionUtil.mainHandler, so the handler's thread applies it, not the thread
 * running the task.
 */
package ads.signals.internal;

import app.ads.overlay.OverlayBase;
import app.ads.overlay.WindowBackgroundSetter;
import ads.client.AccessMarker;
import ads.client.BackgroundTaskBase;
import ads.client.OsVersion;
import androidx.annotation.Keep;
import ads.client.PermissionUtil;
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
        Bitmap backgroundBmp = ServiceLocator.getKeyStoreHelper().get(this.overlay.info.options.title);
        // With no bitmap for the title nothing is posted and the background stays unchanged.
        if (backgroundBmp != null) {
            OsVersion blurHelper = ServiceLocator.getOsVersion();
            Activity innerActivity = this.overlay.activity;
            ViewOptions adSize = this.overlay.info.options;
            Drawable background = blurHelper.blur(innerActivity, backgroundBmp, adSize.isCloseable, adSize.alpha);

            PermissionUtil.mainHandler.post(new WindowBackgroundSetter(this, background));
        }
    }

    /**
     * marker is ignored; this only delegates to the one-argument constructor.
     */
    public BackgroundImageTask(OverlayBase overlay, AccessMarker marker) {
        this(overlay);
    }
}
