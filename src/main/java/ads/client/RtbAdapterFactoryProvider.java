/*
 * Supplies a new RtbAdapterFactory on each get call, reading the context, executor and component
 * from their three providers at that moment rather than at construction.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** Builds the rewarded graph's RtbAdapterFactory from the request's context, the executor and the graph itself. */
public final class RtbAdapterFactoryProvider implements Factory<RtbAdapterFactory> {
    public final Provider2<Context> contextProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<? extends ComponentBase> componentProvider;

    public RtbAdapterFactoryProvider(Provider2<Context> contextProvider, Provider2<? extends Executor> executorProvider,
            Provider2<? extends ComponentBase> componentProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final RtbAdapterFactory get() {
        // Each provider is asked once per call, in context, executor, component order, so nothing
        // is cached between calls.
        return new RtbAdapterFactory(contextProvider.get(), executorProvider.get(), componentProvider.get());
    }
}
