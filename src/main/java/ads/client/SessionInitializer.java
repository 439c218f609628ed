/*
 * Consumer that passes its stored layout state to the onResult method of each ResultListener2 it
 * accepts.
 */
package ads.client;

public final class SessionInitializer implements Consumer {
    public final ViewLayoutState callback;

    public SessionInitializer(ViewLayoutState resultListener) {
        this.callback = resultListener;
    }

    @Override
    public final void accept(Object obj) {
        // Accepted objects must be ResultListener2 instances, or the cast throws.
        ViewLayoutState resultListener = this.callback;
        ((ResultListener2) obj).onResult(resultListener);
    }
}
