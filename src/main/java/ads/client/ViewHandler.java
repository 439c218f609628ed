/*
 * One method that takes the view it is given and returns nothing.
 */
package ads.client;

import android.view.View;

/** Handles a view that a ViewRunnable hands it later on. */
public interface ViewHandler {
    void handleView(View view);
}
