package ads.client;

/**
 * Builds the signal store's listener.
 */
public final class SignalStoreListenerFactory implements Factory<SignalStoreListener> {
    public final Provider2<SignalStore> signalStoreProvider;

    public SignalStoreListenerFactory(Provider2<SignalStore> signalStoreProvider) {
        this.signalStoreProvider = signalStoreProvider;
    }

    public static SignalStoreListenerFactory create(Provider2<SignalStore> signalStoreProvider) {
        return new SignalStoreListenerFactory(signalStoreProvider);
    }

    @Override
    public final SignalStoreListener get() {
        return new SignalStoreListener(signalStoreProvider.get());
    }
}
