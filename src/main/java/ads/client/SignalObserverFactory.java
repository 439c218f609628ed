/*
 * Creates the observer without caching, so each get() yields a separate instance with its own
 * last-event fields.
 */
package ads.client;

/**
 * Builds a new SignalObserver over the ad's signal collector on each get().
 */
public final class SignalObserverFactory implements Factory<SignalObserver> {
    public final Provider2<SignalCollector> signalCollectorProvider;

    public SignalObserverFactory(Provider2<SignalCollector> signalCollectorProvider) {
        this.signalCollectorProvider = signalCollectorProvider;
    }

    public static SignalObserverFactory create(Provider2<SignalCollector> signalCollectorProvider) {
        return new SignalObserverFactory(signalCollectorProvider);
    }

    @Override
    public final SignalObserver get() {
        // The collector provider is asked again on every call.
        return new SignalObserver(signalCollectorProvider.get());
    }
}
