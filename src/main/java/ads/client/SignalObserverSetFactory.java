/*
 * Wraps the one observer as a one-element set of executor-bound sinks, so it can join the
 * component's set of app event sinks.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The app event sink set that holds the signal observer, called on the direct executor (as
 * TrackerVisibilityListenersFactory holds the impression tracker).
 */
public final class SignalObserverSetFactory implements Factory<Set<ValueExecutor<AppEventSink>>> {
    public final Provider2<SignalObserver> observerProvider;

    public SignalObserverSetFactory(Provider2<SignalObserver> observerProvider) {
        this.observerProvider = observerProvider;
    }

    public static SignalObserverSetFactory create(Provider2<SignalObserver> observerProvider) {
        return new SignalObserverSetFactory(observerProvider);
    }

    @Override
    public final Set<ValueExecutor<AppEventSink>> get() {
        // With the direct executor, onAppEvent runs on whichever thread dispatches the event, so
        // there is no hop to another thread.
        Set<ValueExecutor<AppEventSink>> sinks = Collections.singleton(
                ValueExecutor.<AppEventSink>of(observerProvider.get(), Singletons.directExecutor));
        // Collections.singleton never returns null, so this check cannot fail. It keeps the
        // non-null contract of provider methods.
        Preconditions.checkNotNull(sinks, "Cannot return null from a non-@Nullable @Provides method");
        return sinks;
    }
}
