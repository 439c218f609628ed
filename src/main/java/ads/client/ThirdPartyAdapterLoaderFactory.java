/*
 * Dependency-graph factory for ThirdPartyAdapterLoader. It resolves nothing until get() is called.
 */
package ads.client;

import android.content.Context;

/** Builds the ThirdPartyAdapterLoader. */
public final class ThirdPartyAdapterLoaderFactory implements Factory<ThirdPartyAdapterLoader> {
    public final Provider2<Context> contextProvider;
    public final Provider2<ComponentFactory2> componentProvider;

    public ThirdPartyAdapterLoaderFactory(Provider2<Context> contextProvider, Provider2<ComponentFactory2> componentProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    public static ThirdPartyAdapterLoaderFactory create(Provider2<Context> contextProvider, Provider2<ComponentFactory2> componentProvider) {
        return new ThirdPartyAdapterLoaderFactory(contextProvider, componentProvider);
    }

    @Override
    public final ThirdPartyAdapterLoader get() {
        // Each call reads the context and component providers afresh and returns a new loader. The
        // same context is then used for every load that loader performs.
        return new ThirdPartyAdapterLoader(contextProvider.get(), componentProvider.get());
    }
}
