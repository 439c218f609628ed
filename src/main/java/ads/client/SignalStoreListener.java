package ads.client;

/**
 * Listens for signal events on behalf of the request's signal store.
 */
public final class SignalStoreListener implements SignalEventListener {
    public final SignalStore signalStore;

    public SignalStoreListener(SignalStore signalStore) {
        this.signalStore = signalStore;
    }
}
