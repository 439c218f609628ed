/*
 * Factory that builds a new ViewImpressionTracker on each get call. On every call it asks the
 * context, listener-set and ad-response providers for current values, so it adds no caching of its
 * own.
 */
package ads.client;

import android.content.Context;

import java.util.Set;

public final class ServiceProvider implements Factory {
    public final Provider2<Context> context;
    public final Provider2<Set<ValueExecutor<ResultListener2>>> listeners;
    public final Provider2<AdResponse> settings;

    public ServiceProvider(Provider2<Context> context, Provider2<Set<ValueExecutor<ResultListener2>>> listeners,
                           Provider2<AdResponse> settingsConfig) {
        this.context = context;
        this.listeners = listeners;
        this.settings = settingsConfig;
    }

    /**
     * Static factory that does the same as calling the constructor with the same three providers.
     */
    public static ServiceProvider create(Provider2<Context> context,
                                         Provider2<Set<ValueExecutor<ResultListener2>>> listeners, Provider2<AdResponse> settingsConfig) {
        return new ServiceProvider(context, listeners, settingsConfig);
    }

    @Override
    public final Object get() {
        // Providers are called in argument order, context first, so their side effects follow that
        // order.
        return new ViewImpressionTracker(this.context.get(), this.listeners.get(),
                this.settings.get());
    }
}
