package ads.client;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** Builds the Dispatcher from the TtcInfo, the set of timing labels and the scheduled executor. */
public final class DispatcherFactory implements Factory<Dispatcher> {
    public final Provider2<TtcInfo> ttcInfoProvider;
    public final Provider2<Set<ModuleInfo>> targetsProvider;
    public final Provider2<ScheduledExecutorService> executorProvider;

    public DispatcherFactory(Provider2<TtcInfo> ttcInfoProvider, Provider2<Set<ModuleInfo>> targetsProvider, Provider2<ScheduledExecutorService> executorProvider) {
        this.ttcInfoProvider = ttcInfoProvider;
        this.targetsProvider = targetsProvider;
        this.executorProvider = executorProvider;
    }

    public static DispatcherFactory create(Provider2<TtcInfo> ttcInfoProvider, Provider2<Set<ModuleInfo>> targetsProvider, Provider2<ScheduledExecutorService> executorProvider) {
        return new DispatcherFactory(ttcInfoProvider, targetsProvider, executorProvider);
    }

    @Override
    public final Dispatcher get() {
        return new Dispatcher(ttcInfoProvider.get(), targetsProvider.get(), executorProvider.get());
    }
}
