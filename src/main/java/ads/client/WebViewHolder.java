/*
 * The frame adds the given view as its only child at construction and keeps the optional
 * TouchDispatcher for touch interception.
 */
package ads.client;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view of a banner rendered in an ad web view (AdLoaderProvider): a frame holding the web
 * view's view, which hands every touch that passes through it to the ad's debug menu
 * (TouchDispatcher, made per response by the loader's mapper) before the web view gets it.
 */
public final class WebViewHolder extends FrameLayout {
    public final TouchDispatcher debugMenu;

    public WebViewHolder(Context context, View webView, TouchDispatcher debugMenu) {
        super(context);
        this.debugMenu = debugMenu;
        addView(webView);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // With no dispatcher, touches pass through with no side effect.
        if (debugMenu != null) {
            debugMenu.handleTouchEvent(event);
        }
        // Returning false never takes the gesture, so the web view child still receives every
        // event.
        return false;
    }
}
