/*
 * Completes the host future on any visibility change, whether the view became visible or hidden.
 */
package ads.client;

public final class VisibilityAdapter implements VisibilityListener {
    public final ImmediateFuture host;

    @Override
    public final void onVisibilityChanged(boolean visible) {
        host.complete();
    }

    public VisibilityAdapter(ImmediateFuture context) {
        host = context;
    }
}
