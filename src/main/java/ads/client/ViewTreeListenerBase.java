/*
 * Leaves the add and remove calls to subclasses through attach and detach, and only resolves which
 * observer they act on. That observer is fetched fresh from the view on every call rather than
 * kept.
 */
package ads.client;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A listener on a view's ViewTreeObserver that holds the view weakly: register() attaches the
 * listener to the view's live observer, removeListener() detaches it; both do nothing once the
 * view is gone or its observer is no longer alive.
 */
public abstract class ViewTreeListenerBase {
    public final WeakReference<View> viewRef;

    public ViewTreeListenerBase(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public abstract void attach(ViewTreeObserver viewTreeObserver);

    public abstract void detach(ViewTreeObserver viewTreeObserver);

    public final void register() {
        ViewTreeObserver observer = liveObserver();
        if (observer != null) {
            attach(observer);
        }
    }

    public final void removeListener() {
        ViewTreeObserver observer = liveObserver();
        if (observer != null) {
            detach(observer);
        }
    }

    /**
     * ViewTreeObserver throws IllegalStateException from its add and remove methods once it is no
     * longer alive. A dead observer is therefore treated like a missing view, and attach or detach
     * is skipped.
     */
    private ViewTreeObserver liveObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer.isAlive() ? observer : null;
    }
}
