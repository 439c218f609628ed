/*
 * Stores what it is given at construction and changes state only in onFinished, which marks the
 * show as finished and turns the service toggle off.
 */
package ads.client;

import android.content.Context;
import android.view.View;

/**
 * Follows the state of the ad's view (ViewStateMonitorFactory builds one per ad): the view, the
 * service toggle bound to its window, the ad size it was laid out for and its format. It hears the
 * ad's lifecycle and the end of its show (the renderer's dispatching listener calls onFinished).
 */
public final class ViewStateMonitor implements ActionHandler, LifecycleListener {
    public final ServiceToggle serviceToggle;
    public final Context context;
    public final AdSizeParcel adSize;
    public final View view;
    public final int format;
    /**
     * volatile, so a thread other than the one that calls onFinished sees finished once it is set;
     * it starts as false.
     */
    public volatile boolean finished;

    public ViewStateMonitor(ServiceToggle serviceToggle, Context context, AdSizeParcel adSize, View view, int format) {
        this.serviceToggle = serviceToggle;
        this.context = context;
        this.adSize = adSize;
        this.view = view;
        this.format = format;
    }

    /** The ad's show has run: its view no longer keeps the window's service on. */
    @Override
    public final void onFinished() {
        // The flag is set before the toggle turns off, and repeated calls only repeat both steps.
        this.finished = true;
        this.serviceToggle.setActive(false);
    }
}
