/*
 * Holds final fields that describe a view's layout: visibility and window-mode flags, system UI
 * visibility bits, view, window, anchor and display rectangles, content insets and hit-test
 * rectangles.
 */
package ads.client;

import android.graphics.Rect;

import java.util.List;

public final class ViewLayoutState {
    public final boolean fullScreen;

    public final boolean isFloating;

    public final boolean isMultiWindow;

    public final boolean isVisible;

    public final Rect anchorBounds;

    public final Rect contentInsets;

    /**
     * A Rect, not a metrics object; it comes from the eleventh constructor argument.
     */
    public final Rect displayMetrics;

    /**
     * Can be any List the caller passes, including null, because the constructor does no checks.
     */
    public final List<Rect> hitTestRects;

    public final int systemUiVisibility;

    public final Rect viewRect;

    public final Rect windowRect;

    // The time, first flag and scale arguments are accepted but not stored.
    public ViewLayoutState(long time, boolean flag, boolean visible, int visibility, Rect viewRect, Rect windowRect, Rect contentInsets, boolean floating, Rect anchorBounds, boolean fullScreen, Rect displayMetrics, float scale, boolean multiWindow, List<Rect> hitTestRects) {
        this.isVisible = visible;
        this.systemUiVisibility = visibility;
        // Rect and List references are stored as passed, not copied, so later changes to those
        // objects show through this state.
        this.viewRect = viewRect;
        this.windowRect = windowRect;
        this.contentInsets = contentInsets;
        this.isFloating = floating;
        this.anchorBounds = anchorBounds;
        this.fullScreen = fullScreen;
        this.displayMetrics = displayMetrics;
        this.isMultiWindow = multiWindow;
        this.hitTestRects = hitTestRects;
    }
}
