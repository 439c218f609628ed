/*
 * Provider whose get asks each of its three providers once and passes the results to a new
 * AppEventEmitter, so no emitter is shared between calls.
 */
package ads.client;

import android.content.Context;
import java.util.Set;

/**
 * Builds a new AppEventEmitter on each get().
 */
public final class AppEventEmitterFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<Set<ValueExecutor<AppEventListener>>> listenersProvider;
    public final Provider2<AdResponse> adResponseProvider;

    public AppEventEmitterFactory(Provider2<Context> contextProvider, Provider2<Set<ValueExecutor<AppEventListener>>> listenersProvider, Provider2<AdResponse> adResponseProvider) {
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
        this.adResponseProvider = adResponseProvider;
    }

    public static AppEventEmitterFactory create(Provider2<Context> contextProvider, Provider2<Set<ValueExecutor<AppEventListener>>> listenersProvider, Provider2<AdResponse> adResponseProvider) {
        return new AppEventEmitterFactory(contextProvider, listenersProvider, adResponseProvider);
    }

    @Override
    public final Object get() {
        // The arguments are fetched in the order context, listeners, ad response; a provider that
        // throws stops the construction.
        return new AppEventEmitter(this.contextProvider.get(), this.listenersProvider.get(), this.adResponseProvider.get());
    }
}
