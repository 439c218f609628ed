/*
 * Builds a new AdViewController on each get() call, using values fetched fresh from seven
 * providers. The factory's constructor takes the providers in a different order from its field
 * declarations, so callers must match the parameter order, not the field order. The controller's
 * constructor routes each provider value into one screen builder setter, then calls build() and
 * keeps the resulting component.
 */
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
        // Every call asks every provider again, so nothing built here is shared between calls
        // unless a provider itself returns a shared instance.
        return new AdViewController(adClientFactory, builder, valueHolder, setModule, settingsProvider.get(), loaderProvider.get(), containerProvider.get());
    }

    /**
     * What this factory builds under the name AdViewController (not the banner view's controller of
     * that name): the banner request component for the container view, built through the graph's
     * screen builder from every module it takes, as AdRequestProvider builds one.
     */
    public static final class AdViewController {
        public final AdConfigs component;

        public AdViewController(AppComponent3 appComponent, AdRequestConfig.Builder builder, ValueHolder valueHolder,
                SetModule setModule, AdListener adListener, PausableTimer timer, ViewGroup container) {
            ScreenBuilder screenBuilder = appComponent.newScreenBuilder();
            // The request config builder is built here, once per controller, and its result goes
            // to setTimer rather than to a config setter.
            screenBuilder.setTimer(builder.build());
            screenBuilder.setPrimary(setModule);
            screenBuilder.setScheduler(adListener);
            screenBuilder.setStatsCollector(valueHolder);
            // The PausableTimer and the container are not passed bare: they are wrapped in
            // TimerHolder and ViewGroupHolder first.
            screenBuilder.setConfig(new TimerHolder(timer));
            screenBuilder.setLogger(new ViewGroupHolder(container));
            this.component = screenBuilder.build();
        }
    }
}
