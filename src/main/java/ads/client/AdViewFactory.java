package ads.client;

import android.view.ViewGroup;

public final class AdViewFactory implements Factory {
    public final Provider2<AppComponent3> infoProvider;
    public final Provider2<ViewGroup> containerProvider;
    public final Provider2<AdRequestConfig.Builder> listenerProvider;
    public final Provider2<ValueHolder> managerProvider;
    public final Provider2<PausableTimer> loaderProvider;
    public final Provider2<AdListener> settingsProvider;
    public final Provider2<SetModule> configProvider;

    public AdViewFactory(Provider2<AppComponent3> infoProvider, Provider2<AdRequestConfig.Builder> listenerProvider, Provider2<ValueHolder> managerProvider, Provider2<SetModule> configProvider, Provider2<AdListener> settingsProvider, Provider2<PausableTimer> loaderProvider, Provider2<ViewGroup> containerProvider) {
        this.infoProvider = infoProvider;
        this.listenerProvider = listenerProvider;
        this.managerProvider = managerProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
        this.containerProvider = containerProvider;
    }

    @Override // ads.client.Factory
    public final Object get() {
        AppComponent3 adClientFactory = infoProvider.get();
        AdRequestConfig.Builder builder = listenerProvider.get();
        ValueHolder valueHolder = managerProvider.get();
        SetModule setModule = configProvider.get();
        return new AdViewController(adClientFactory, builder, valueHolder, setModule, settingsProvider.get(), loaderProvider.get(), containerProvider.get());
    }
}
