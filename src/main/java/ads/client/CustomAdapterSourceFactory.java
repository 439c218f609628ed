/*
 * Builds a new CustomAdapterSource on each get, taking the context and then the component factory
 * from their providers at that moment. No instance is cached, and create is a static equivalent of
 * the constructor.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the custom adapter source.
 */
public final class CustomAdapterSourceFactory implements Factory<CustomAdapterSource> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdComponentFactory> componentFactoryProvider;

    public CustomAdapterSourceFactory(Provider2<Context> contextProvider, Provider2<AdComponentFactory> componentFactoryProvider) {
        this.contextProvider = contextProvider;
        this.componentFactoryProvider = componentFactoryProvider;
    }

    public static CustomAdapterSourceFactory create(Provider2<Context> contextProvider, Provider2<AdComponentFactory> componentFactoryProvider) {
        return new CustomAdapterSourceFactory(contextProvider, componentFactoryProvider);
    }

    @Override
    public final CustomAdapterSource get() {
        return new CustomAdapterSource(contextProvider.get(), componentFactoryProvider.get());
    }
}
