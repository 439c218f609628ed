/*
 * Creates a new ClickGate on every get by asking each of its eight providers once; nothing is
 * resolved or kept when the factory is built.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClickGateFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<ClientConfig2> configProvider;
    /**
     * The AdSlot and AdConfigWrapper providers are held as clockProvider and eventProvider, and
     * the NativeAdData2 and HtmlOverlayController providers as storageProvider and
     * schedulerProvider.
     */
    public final Provider2<AdSlot> clockProvider;
    public final Provider2<AdConfigWrapper> eventProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<NativeAdData2> storageProvider;
    public final Provider2<Executor> backgroundExecutorProvider;
    public final Provider2<HtmlOverlayController> schedulerProvider;

    /**
     * The parameters follow ClickGate's argument order, not the field order, so the two executor
     * providers come last.
     */
    public ClickGateFactory(Provider2<Context> contextProvider, Provider2<ClientConfig2> configProvider, Provider2<AdSlot> clockProvider, Provider2<AdConfigWrapper> eventProvider, Provider2<NativeAdData2> storageProvider, Provider2<HtmlOverlayController> schedulerProvider, Provider2<Executor> executorProvider, Provider2<Executor> backgroundExecutorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.eventProvider = eventProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    public static ClickGateFactory create(Provider2<Context> contextProvider, Provider2<ClientConfig2> configProvider, Provider2<AdSlot> clockProvider, Provider2<AdConfigWrapper> eventProvider, Provider2<NativeAdData2> storageProvider, Provider2<HtmlOverlayController> schedulerProvider, Provider2<Executor> executorProvider, Provider2<Executor> backgroundExecutorProvider) {
        return new ClickGateFactory(contextProvider, configProvider, clockProvider, eventProvider, storageProvider, schedulerProvider, executorProvider, backgroundExecutorProvider);
    }

    @Override
    public final Object get() {
        // Values are fetched left to right in ClickGate's constructor order. The two Executor
        // providers must not be swapped, because the types would not catch the mistake.
        return new ClickGate(this.contextProvider.get(), this.configProvider.get(), this.clockProvider.get(), this.eventProvider.get(), this.storageProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.backgroundExecutorProvider.get());
    }
}
