/*
 * Shows a view inside a 1x1 popup window anchored to an activity's decor view at (-1, -1), and
 * later dismisses it. show tries this only when the platform feature check passes. It keeps the
 * context only when a popup was created, so dismiss acts only after a successful show.
 * showOffscreenPopup returns null instead of throwing when the context is not a live activity with
 * a decor view, or when showing fails.
 */
package ads.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import javax.annotation.Nullable;

import sdk.client.services.core.security.util.PlatformVersion;

@TargetApi(19)
public final class OffscreenPopup {
    @Nullable
    public Context context;
    @Nullable
    public PopupWindow popupWindow;

    public static PopupWindow showOffscreenPopup(final Context context, View view) {
        // Only an Activity supplies a window here; for any other context window is null and the
        // method returns null.
        final Window window = context instanceof Activity ? ((Activity) context).getWindow() : null;
        if (window == null || window.getDecorView() == null) {
            return null;
        } else if (((Activity) context).isDestroyed()) {
            return null;
        }

        FrameLayout layout = new FrameLayout(context);
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is 1x1 and not focusable; with clipping disabled and the -1 offset it can sit
        // outside the screen bounds.
        final PopupWindow popup = new PopupWindow(layout, 1, 1, false);
        popup.setOutsideTouchable(true);
        popup.setClippingEnabled(false);

        AdsLog.info("Displaying the 1x1 popup off the screen.");
        try {
            popup.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, -1, -1);
            return popup;
        } catch (Exception e) {
            return null;
        }
    }

    public final void show(Context context, View view) {
        if (PlatformVersion.isFeatureSupported() && !PlatformVersion.isFeatureRestricted()) {
            this.popupWindow = showOffscreenPopup(context, view);
            if (this.popupWindow == null) {
                this.context = null;
            } else {
                this.context = context;
            }
        }
    }

    public final void dismiss() {
        if (context != null && this.popupWindow != null) {
            // For a destroyed activity the popup is not dismissed, only forgotten, and both fields
            // are cleared.
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                context = null;
                this.popupWindow = null;
                return;
            }

            if (this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
            context = null;
            this.popupWindow = null;
        }
    }
}
