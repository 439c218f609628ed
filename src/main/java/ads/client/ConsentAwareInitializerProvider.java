/*
 * Holds five providers and builds a new ConsentAwareInitializer from them through the Factory get
 * method; create is a static equivalent of the constructor.
 */
package ads.client;

import android.content.Context;

public final class ConsentAwareInitializerProvider implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSlot> settingsProvider;
    public final Provider2<AdSizeParcel> executorProvider;
    public final Provider2<ClientConfig2> clockProvider;
    public final Provider2<CallbackDispatcher> configProvider;

    /**
     * This constructor only stores the providers and calls none of them, so no dependency is built
     * until get runs.
     */
    public ConsentAwareInitializerProvider(Provider2<Context> contextProvider, Provider2<AdSlot> settingsProvider, Provider2<AdSizeParcel> executorProvider, Provider2<ClientConfig2> clockProvider, Provider2<CallbackDispatcher> configProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    /**
     * Resolves every provider anew on each call and passes the results by position: Context,
     * AdSlot, AdSizeParcel, ClientConfig2, CallbackDispatcher. Go by these types, not the
     * field names, when changing the order.
     */
    @Override
    public final Object get() {
        return new ConsentAwareInitializer(this.contextProvider.get(), this.settingsProvider.get(), this.executorProvider.get(), this.clockProvider.get(), this.configProvider.get());
    }

    public static ConsentAwareInitializerProvider create(Provider2<Context> contextProvider, Provider2<AdSlot> settingsProvider, Provider2<AdSizeParcel> executorProvider, Provider2<ClientConfig2> clockProvider, Provider2<CallbackDispatcher> configProvider) {
        return new ConsentAwareInitializerProvider(contextProvider, settingsProvider, executorProvider, clockProvider, configProvider);
    }
}
