package ads.client;

import android.content.Context;

/**
 * Builds the third-party adapter source.
 */
public final class ThirdPartyAdapterSourceFactory implements Factory<ThirdPartyAdapterSource> {
    public final Provider2<Context> contextProvider;
    public final Provider2<ScheduledClient> clockProvider;
    public final Provider2<AdComponentFactory> componentFactoryProvider;

    public ThirdPartyAdapterSourceFactory(Provider2<Context> contextProvider, Provider2<ScheduledClient> clockProvider, Provider2<AdComponentFactory> componentFactoryProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.componentFactoryProvider = componentFactoryProvider;
    }

    public static ThirdPartyAdapterSourceFactory create(Provider2<Context> contextProvider, Provider2<ScheduledClient> clockProvider, Provider2<AdComponentFactory> componentFactoryProvider) {
        return new ThirdPartyAdapterSourceFactory(contextProvider, clockProvider, componentFactoryProvider);
    }

    @Override
    public final ThirdPartyAdapterSource get() {
        return new ThirdPartyAdapterSource(contextProvider.get(), clockProvider.get(), componentFactoryProvider.get());
    }
}
