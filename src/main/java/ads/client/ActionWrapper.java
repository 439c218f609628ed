/*
 * Adapts a SimpleCallback to the Refreshable interface, so each onRefresh call runs the wrapped
 * callback once, on the caller's thread.
 */
package ads.client;

import ads.signals.internal.SimpleCallback;

public final class ActionWrapper implements Refreshable {
    public final SimpleCallback action;

    public ActionWrapper(SimpleCallback action) {
        this.action = action;
    }

    public static Refreshable wrap(SimpleCallback action) {
        return new ActionWrapper(action);
    }

    @Override
    public final void onRefresh() {
        this.action.invoke();
    }
}
