/*
 * Listener that fans each onFinished call out to the registered ActionCallback set through the
 * base class's forEachListener.
 */
package ads.client;

import java.util.Set;

public final class DispatchingListener extends ListenerSetBase<ActionCallback> implements ActionCallback {
    public DispatchingListener(Set<ValueExecutor<ActionCallback>> set) {
        super(set);
    }

    @Override // ads.client.ActionCallback
    public final void onFinished() {
        forEachListener(ActionCallback::onFinished);
    }
}
