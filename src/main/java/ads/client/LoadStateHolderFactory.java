/*
 * Each get() builds a fresh LoadState from five providers and wraps it in a new Holder, so holders
 * never share a state code. The Holder returns the same LoadState from both getValue() and
 * getConfig(), because LoadState is its own config. Only the int state changes over time, under
 * the holder's lock.
 */
package ads.client;

/** Builds the native request's load state holder: its LoadState and a state code that starts at 0. */
public final class LoadStateHolderFactory implements Factory<StateHolder<LoadState>> {
    public final Provider2 adapterCreatorProvider;
    public final Provider2<AdRequestConfig.Builder> optionsProvider;
    public final Provider2<SetModule> listenerModuleProvider;
    public final Provider2<AdListener> listenerProvider;
    public final Provider2 webViewSettingsProvider;

    public LoadStateHolderFactory(Provider2 adapterCreatorProvider, Provider2<AdRequestConfig.Builder> optionsProvider,
                                  Provider2<SetModule> listenerModuleProvider, Provider2<AdListener> listenerProvider,
                                  Provider2 webViewSettingsProvider) {
        this.adapterCreatorProvider = adapterCreatorProvider;
        this.optionsProvider = optionsProvider;
        this.listenerModuleProvider = listenerModuleProvider;
        this.listenerProvider = listenerProvider;
        this.webViewSettingsProvider = webViewSettingsProvider;
    }

    @Override
    public final StateHolder<LoadState> get() {
        // The providers are called in the order of LoadState's constructor; the two untyped ones
        // pass through unchecked.
        return new Holder(new LoadState(adapterCreatorProvider.get(), optionsProvider.get(), listenerModuleProvider.get(),
                listenerProvider.get(), webViewSettingsProvider.get()));
    }

    /** Holds the load state and its state code. */
    public static final class Holder implements StateHolder<LoadState> {
        public final LoadState value;
        /**
         * Stays at Java's default 0 until setState is called; any int is accepted, with no range
         * check.
         */
        public int state;

        public Holder(LoadState value) {
            this.value = value;
        }

        @Override
        public final StateConfig getConfig() {
            return value;
        }

        /**
         * Locked together with setState, so a reader on another thread sees the latest code; value
         * needs no lock because it is final.
         */
        @Override
        public final synchronized int getState() {
            return state;
        }

        @Override
        public final synchronized void setState(int state) {
            this.state = state;
        }

        @Override
        public final LoadState getValue() {
            return value;
        }
    }
}
