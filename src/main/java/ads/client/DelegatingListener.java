/*
 * Completes the wrapped ImmediateFuture whenever visibility changes, whether the view became
 * visible or hidden.
 */
package ads.client;

/**
 * VisibilityListener delegate.
 */
public final class DelegatingListener implements VisibilityListener {

    public final ImmediateFuture delegate;

    public DelegatingListener(final ImmediateFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The visible flag is ignored, so any change counts.
        delegate.complete();
    }
}
