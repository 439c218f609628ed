/*
 * Registers itself for global layout events on a view tree and forwards each event to a listener
 * it holds only weakly, so the registration does not keep that listener reachable. Once the
 * listener has been collected, the next layout event calls the base class's removeListener
 * instead. Attaching adds it directly to the observer, while detaching goes through the helper
 * returned by ServiceLocator.getOsVersion.
 */
package ads.client;

import androidx.annotation.Keep;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import ads.signals.internal.ServiceLocator;

@Keep
public final class WeakGlobalLayoutListener extends ViewTreeListenerBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }

    @Override
    public final void attach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override
    public final void detach(ViewTreeObserver viewTreeObserver) {
        ServiceLocator.getOsVersion().removeGlobalLayoutListener(viewTreeObserver, this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
        } else {
            removeListener();
        }
    }
}
