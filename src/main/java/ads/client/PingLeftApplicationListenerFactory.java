package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the ad event logger, as a left-application listener, to the executor it is called on.
 */
public final class PingLeftApplicationListenerFactory implements Factory {
    public final Provider2<AdEventLogger> loggerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public PingLeftApplicationListenerFactory(Provider2<AdEventLogger> loggerProvider, Provider2<? extends Executor> executorProvider) {
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }

    public static PingLeftApplicationListenerFactory create(Provider2<AdEventLogger> loggerProvider, Provider2<? extends Executor> executorProvider) {
        return new PingLeftApplicationListenerFactory(loggerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        ValueExecutor holder = new ValueExecutor<>(loggerProvider.get(), executorProvider.get());
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
