/*
 * Factory that assembles an ad fetcher from five injected providers. Each get call pulls one value
 * from every provider, asks the app component for a new screen builder, and fills it with the
 * built request config, the set module, the listener, a timer holder and two holders wrapping
 * null. It then builds the component and returns the fetcher that component creates.
 */
package ads.client;

public final class AdRequestProvider implements Factory {

    public final Provider2<AppComponent3> builderProvider;

    public final Provider2<AdRequestConfig.Builder> settingsProvider;

    public final Provider2<SetModule> sessionProvider;

    public final Provider2<AdListener> tokenProvider;

    public final Provider2<PausableTimer> configProvider;

    public AdRequestProvider(
            Provider2<AppComponent3> builderProvider,
            Provider2<AdRequestConfig.Builder> settingsProvider,
            Provider2<SetModule> sessionProvider,
            Provider2<AdListener> tokenProvider,
            Provider2<PausableTimer> configProvider
    ) {
        this.builderProvider = builderProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        AppComponent3 appComponent = builderProvider.get();
        AdRequestConfig.Builder builder = settingsProvider.get();
        SetModule setModule = sessionProvider.get();
        AdListener adListener = tokenProvider.get();
        PausableTimer timer = configProvider.get();
        ScreenBuilder screenBuilder = appComponent.newScreenBuilder();
        // The request config builder is built on every get call, and the result goes into the
        // timer slot.
        screenBuilder.setTimer(builder.build());
        screenBuilder.setPrimary(setModule);
        screenBuilder.setScheduler(adListener);
        // The stats collector and logger slots get holders wrapping null; only the config slot
        // wraps a real value, the timer from configProvider.
        screenBuilder.setStatsCollector(new ValueHolder(null));
        screenBuilder.setConfig(new TimerHolder(timer));
        screenBuilder.setLogger(new ViewGroupHolder(null));
        AdFetcher<ConfigEntry> fetcher = screenBuilder.build().createFetcher();
        // Throws with this message if the fetcher is null, so get never hands null to its caller.
        Preconditions.checkNotNull(fetcher, "Cannot return null from a non-@Nullable @Provides method");
        return fetcher;
    }
}
