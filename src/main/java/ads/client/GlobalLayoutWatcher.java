/*
 * Keeps a global layout listener registered only while its host activity is both started and
 * resumed. Lifecycle callbacks set the started and resumed flags. attach runs when the second of
 * the two becomes true, and detach runs as soon as either becomes false. The attached flag keeps
 * repeated attach or detach calls from adding or removing the listener twice.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

@RuntimeMarker
public final class GlobalLayoutWatcher {
    public final View view;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public Activity activity;
    public boolean attached;
    public boolean resumed;
    public boolean started;

    public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener, ViewTreeObserver.OnScrollChangedListener scrollListener) {
        this.activity = activity;
        this.view = view;
        this.layoutListener = layoutListener;
    }

    /**
     * Returns null when the activity, its window or its decor view is missing, so callers must
     * check the result.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity) {
        if (activity == null) {
            return null;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }

        return decorView.getViewTreeObserver();
    }

    public final void onStart() {
        started = true;
        if (resumed) {
            attach();
        }
    }

    public final void onStop() {
        started = false;
        detach();
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void onPause() {
        resumed = false;
        detach();
    }

    public final void onResume() {
        resumed = true;
        if (started) {
            attach();
        }
    }

    public final void attach() {
        if (!attached) {
            // The listener is added to the activity's decor view observer when one is available,
            // and also through ViewObservers for the watched view.
            if (layoutListener != null) {
                if (activity != null) {
                    ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                    }
                }

                ServiceLocator.getViewObservers();
                ViewObservers.addGlobalLayoutListener(view, layoutListener);
            }
            // Set even when there is no listener, so later attach calls do nothing until a detach
            // clears it.
            attached = true;
        }
    }

    public final void detach() {
        // Without an activity there is no observer to remove from, so the call returns and
        // attached is left unchanged.
        if (activity == null) {
            return;
        }
        if (attached) {
            if (layoutListener != null) {
                ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
                if (viewTreeObserver != null) {
                    ServiceLocator.getOsVersion().removeGlobalLayoutListener(viewTreeObserver, layoutListener);
                }
            }
            attached = false;
        }
    }
}
