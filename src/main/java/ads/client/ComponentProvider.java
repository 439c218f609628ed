/*
 * Factory that builds a NativeVideoLoader from four injected providers, for context, AdSlot
 * config, executor and ActivityHost, and asks them for values only when get is called.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentProvider implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSlot> configProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<ActivityHost> dataProvider;

    public ComponentProvider(Provider2<Context> contextProvider, Provider2<AdSlot> configProvider, Provider2<Executor> executorProvider, Provider2<ActivityHost> dataProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // Each call asks all four providers in this order and constructs a new NativeVideoLoader;
        // whether the arguments are shared between calls depends on the providers.
        return new NativeVideoLoader(this.contextProvider.get(), this.configProvider.get(), this.executorProvider.get(), this.dataProvider.get());
    }
}
