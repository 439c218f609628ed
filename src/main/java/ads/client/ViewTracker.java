/*
 * All of its work runs on the main thread's Handler. start or startWithDelay posts observe, which
 * attaches the tracker once to the view's layout and scroll observers and reports at once. Each
 * later layout or scroll calls report, which builds a fresh ViewLayoutState and hands it to a
 * snapshot of the listener set. The listener set is the only state shared across threads, and it
 * is guarded by the tracker's own lock.
 */
package ads.client;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

/**
 * Watches one view once started: on each layout and scroll of its window it hands its registered
 * listeners the view's layout state, whose last flag (the one impressions read) says whether any
 * part of the view is on screen.
 */
public final class ViewTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public final Context context;
    public final WeakReference<View> viewRef;
    /**
     * Bound to the main looper, so observe, and with it the first report, runs on the main thread
     * whichever thread calls start.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    @GuardedBy("this")
    public final Set<ResultListener2> listeners = new HashSet<>();
    /**
     * Read and written only in observe, and set only once a live view is found. Once true, a later
     * observe returns at once, so the tracker is never added to the observers twice.
     */
    public boolean started;

    public ViewTracker(Context context, View view) {
        this.context = context;
        this.viewRef = new WeakReference<>(view);
    }

    public final synchronized void register(ResultListener2 listener) {
        listeners.add(listener);
    }

    public final synchronized void unregister(ResultListener2 listener) {
        listeners.remove(listener);
    }

    /** Starts watching on the main thread. */
    public final void start() {
        handler.post(this::observe);
    }

    /** Starts watching on the main thread after the delay (scroll-aware ads wait before they count). */
    public final void startWithDelay(long delayMs) {
        handler.postDelayed(this::observe, delayMs);
    }

    public final void observe() {
        View view = viewRef.get();
        if (started || view == null) {
            return;
        }
        started = true;
        ViewObservers.addGlobalLayoutListener(view, this);
        ViewObservers.addScrollListener(view, this);
        report();
    }

    @Override
    public final void onGlobalLayout() {
        report();
    }

    @Override
    public final void onScrollChanged() {
        report();
    }

    /** Hands every listener the view's current layout state. */
    public final void report() {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // The view's bounds in screen coordinates: a 300x50 view at (10, 200) gives Rect(10, 200,
        // 310, 250).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect viewRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        Rect visibleRect = new Rect();
        // getGlobalVisibleRect fills visibleRect and returns false when no part is visible.
        // isShown is checked first and short-circuits, so a view under a hidden ancestor counts as
        // off screen and visibleRect stays empty.
        boolean onScreen = view.isShown() && view.getGlobalVisibleRect(visibleRect);
        Rect windowRect = new Rect();
        view.getWindowVisibleDisplayFrame(windowRect);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Rect screenRect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        ViewLayoutState state = new ViewLayoutState(SystemClock.elapsedRealtime(), true, onScreen,
                view.getWindowVisibility(), viewRect, windowRect, visibleRect, false, new Rect(), false,
                screenRect, metrics.density, onScreen, Collections.singletonList(visibleRect));
        List<ResultListener2> current;
        // The set is copied under the lock and iterated outside it. A listener can therefore
        // register or unregister from onResult without a ConcurrentModificationException, and
        // callers on other threads never wait on listener calls.
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (ResultListener2 listener : current) {
            listener.onResult(state);
        }
    }
}
