/*
 * Dependency-graph factory for ThirdPartyAdapterFactory. It holds only providers, so constructing
 * it resolves nothing until get() is called.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** Builds the rewarded graph's ThirdPartyAdapterFactory from the request's context, the executor and the graph itself. */
public final class ThirdPartyAdapterFactoryProvider implements Factory<ThirdPartyAdapterFactory> {
    public final Provider2<Context> contextProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<? extends ComponentBase> componentProvider;

    public ThirdPartyAdapterFactoryProvider(Provider2<Context> contextProvider, Provider2<? extends Executor> executorProvider,
            Provider2<? extends ComponentBase> componentProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final ThirdPartyAdapterFactory get() {
        // Each get() builds a fresh factory from the three providers' current values, with no
        // caching. The component value is the graph the factory later asks for a per-ad component
        // in loadAd.
        return new ThirdPartyAdapterFactory(contextProvider.get(), executorProvider.get(), componentProvider.get());
    }
}
