/*
 * Provider-backed factory: each get pulls an executor, a context and a settings object from its
 * providers and builds a new ScreenSignalSource. Every call therefore yields a separate source.
 * create is a static shorthand for the constructor.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the source of the screen signal.
 */
public final class ScreenSignalSourceFactory implements Factory<ScreenSignalSource> {
    public final Provider2<? extends Executor> executor;
    public final Provider2<Context> context;
    public final Provider2 sdkSettings;

    public ScreenSignalSourceFactory(Provider2<? extends Executor> executor, Provider2<Context> context, Provider2 sdkSettings) {
        this.executor = executor;
        this.context = context;
        this.sdkSettings = sdkSettings;
    }

    @Override
    public final ScreenSignalSource get() {
        // Providers are queried at get time, not at construction, so each source sees whatever
        // they return then.
        return new ScreenSignalSource(executor.get(), context.get(), sdkSettings.get());
    }

    public static ScreenSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2<Context> context, Provider2 sdkSettings) {
        return new ScreenSignalSourceFactory(executor, context, sdkSettings);
    }
}
