/*
 * When its view attaches to a window, passes the view, the stored binder and client, and a fixed
 * 10 to ViewBinder.handleViewAttached. Detaching does nothing.
 */
package ads.client;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewBinder viewBinder;
    public final SafeBrowsingClient client;

    public ViewAttachListener(ViewBinder viewBinder, SafeBrowsingClient reportListener) {
        this.viewBinder = viewBinder;
        this.client = reportListener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewBinder.handleViewAttached(this.viewBinder, view, this.client, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
