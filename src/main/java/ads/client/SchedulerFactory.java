/*
 * A factory that builds a new CallbackDispatcher on every get call. Each of its five providers is
 * asked for a value at that moment.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Factory {
    public final Provider2<ScheduledClient> clientProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider2<Executor> uiExecutorProvider;

    /**
     * Order matters because the first and third parameters have the same type,
     * Provider2<Executor>, so the compiler cannot catch a swap. The first becomes executorProvider
     * and the third becomes uiExecutorProvider.
     */
    public SchedulerFactory(Provider2<Executor> provider2, Provider2<Context> provider22, Provider2<Executor> provider23, Provider2<ScheduledClient> provider24, Provider2<ScheduledExecutorService> provider25) {
        this.executorProvider = provider2;
        this.contextProvider = provider22;
        this.uiExecutorProvider = provider23;
        this.clientProvider = provider24;
        this.scheduledExecutorProvider = provider25;
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order: executor, context, UI executor, client,
        // then scheduled executor.
        return new CallbackDispatcher(this.executorProvider.get(), this.contextProvider.get(), this.uiExecutorProvider.get(), this.clientProvider.get(), this.scheduledExecutorProvider.get());
    }
}
