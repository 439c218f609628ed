/*
 * Fans an error code out to the set's listeners by wrapping it in an IntValueConsumer handed to
 * forEachListener.
 */
package ads.client;

import java.util.Set;

public final class ImpressionBroadcaster extends ListenerSetBase<ErrorCallback> implements ErrorCallback {
    public ImpressionBroadcaster(Set<ValueExecutor<ErrorCallback>> set) {
        super(set);
    }

    @Override
    public final void onError(int errorCode) {
        forEachListener(new IntValueConsumer(errorCode));
    }
}
