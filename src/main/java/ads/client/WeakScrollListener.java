package ads.client;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnScrollChangedListener;

import java.lang.ref.WeakReference;

/**
 * A weak wrapper around a OnScrollChangedListener, which can be attached to a ViewTreeObserver.
 * When the wrapper is attached to a ViewTreeObserver, the wrapper listens on scroll changed events
 * and propagates them to its target listener when it is still alive.  Once the target listener
 * has been garbage collected, the next scroll change event releases the wrapper.
 */
@n6
public final class WeakScrollListener extends ViewTreeListenerBase
        implements OnScrollChangedListener {
    /**
     * Only a weak reference is held. The caller must keep the listener strongly reachable, or
     * events stop once it is collected.
     */
    public final WeakReference<OnScrollChangedListener> listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        this.listenerRef = new WeakReference<ViewTreeObserver.OnScrollChangedListener>(listener);
    }

    @Override
    public void attach(ViewTreeObserver viewTreeObserver) {
        // Registers this wrapper, not the target, so detach must use the same observer.
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override
    public void detach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged() {
        // The listener is stored using a weak reference, so it may be null if it has been gc'd.
        OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            // Cleanup only happens on the next scroll event. Until one arrives, the wrapper stays
            // registered.
            removeListener();
        }
    }
}
