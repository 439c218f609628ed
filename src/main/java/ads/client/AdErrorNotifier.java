/*
 * Fans out a component's load lifecycle events (started, loaded, completed, error) to a set of
 * observer and executor pairs held by the base class.
 */
package ads.client;

import java.util.Set;

public final class AdErrorNotifier extends ListenerSetBase<Observer> implements LoadCallbacks<ComponentType> {
    public AdErrorNotifier(Set<ValueExecutor<Observer>> set) {
        super(set);
    }

    @Override
    public final void onError(ResultWrapper<ComponentType, ?> future, Throwable th) {
        // The throwable is captured with the future in one dispatch object so observers receive
        // both.
        forEachListener(new ErrorDispatch(future, th));
    }

    @Override
    public final void onLoaded(ResultWrapper<ComponentType, ?> future) {
        forEachListener(new ConsumerAdapter(future));
    }

    @Override
    public final void onStarted(ResultWrapper<ComponentType, ?> future) {
        forEachListener(new ResultConsumer(future));
    }

    @Override
    public final void onCompleted(ResultWrapper<ComponentType, ?> future) {
        forEachListener(new CompletedDispatch(future));
    }
}
