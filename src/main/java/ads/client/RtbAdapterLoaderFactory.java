package ads.client;

import android.content.Context;

/** Builds the RtbAdapterLoader. */
public final class RtbAdapterLoaderFactory implements Factory<RtbAdapterLoader> {
    public final Provider2<Context> contextProvider;
    public final Provider2<ComponentFactory2> componentProvider;

    public RtbAdapterLoaderFactory(Provider2<Context> contextProvider, Provider2<ComponentFactory2> componentProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    public static RtbAdapterLoaderFactory create(Provider2<Context> contextProvider, Provider2<ComponentFactory2> componentProvider) {
        return new RtbAdapterLoaderFactory(contextProvider, componentProvider);
    }

    @Override
    public final RtbAdapterLoader get() {
        return new RtbAdapterLoader(contextProvider.get(), componentProvider.get());
    }
}
