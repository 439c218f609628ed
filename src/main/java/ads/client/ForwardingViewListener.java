/*
 * Forwards layout, overlay-removed and view-attached callbacks to a replaceable delegate. All
 * three callbacks and setDelegate are synchronized on the instance, so a swap never happens
 * mid-call.
 */
package ads.client;

import android.view.View;

import ads.signals.internal.ViewCallbacks;

import javax.annotation.concurrent.GuardedBy;

public final class ForwardingViewListener implements ViewCallbacks{
    @GuardedBy("this")
    public ViewCallbacks delegate;

    @Override
    public synchronized void onLayoutReady() {
        // Callbacks that arrive while no delegate is set, including after it has been set to null,
        // are dropped.
        if (delegate != null) {
            delegate.onLayoutReady();
        }
    }

    @Override
    public synchronized void onOverlayRemoved() {
        if (delegate != null) {
            delegate.onOverlayRemoved();
        }
    }

    @Override
    public synchronized void onViewAttached(View view) {
        if (delegate != null) {
            delegate.onViewAttached(view);
        }
    }

    public synchronized void setDelegate(ViewCallbacks delegate) {
        this.delegate = delegate;
    }
}
