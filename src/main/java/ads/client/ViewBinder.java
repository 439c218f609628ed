/*
 * The attached view comes with a SafeBrowsingClient and an attempt count; the static form only
 * forwards to the given binder's method.
 */
package ads.client;

import android.view.View;

/** Binds to a view once it is attached to a window (ViewAttachListener). */
public interface ViewBinder {
    void handleViewAttached(View view, SafeBrowsingClient client, int attempts);

    static void handleViewAttached(ViewBinder binder, View view, SafeBrowsingClient client, int attempts) {
        binder.handleViewAttached(view, client, attempts);
    }
}
