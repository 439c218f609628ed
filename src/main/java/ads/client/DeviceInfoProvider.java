/*
 * isVisibleOnWindow needs both an attached window and a VISIBLE window; a detached view has no
 * window token and returns false. Each subclass supplies the platform level.
 */
package ads.client;

import android.view.View;

/**
 * The view checks that depend on the platform level (VisibilityCheckerApi18 adds the window id
 * from API 18).
 */
public abstract class DeviceInfoProvider {
    /** A view counts as visible on its window when it is attached to one that is visible. */
    public boolean isVisibleOnWindow(View view) {
        return view.getWindowToken() != null && view.getWindowVisibility() == View.VISIBLE;
    }

    /** The platform level this variant stands for. */
    public abstract int getSdkLevel();
}
