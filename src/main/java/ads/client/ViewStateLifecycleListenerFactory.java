/*
 * Each get reads the monitor and the executor from their providers and pairs them in a
 * ValueExecutor typed as LifecycleListener; nothing is cached, so two gets give two separate
 * pairs.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The ad's view-state monitor as one of its lifecycle listeners, on the given executor. The holder
 * argument is neither stored nor used.
 */
public final class ViewStateLifecycleListenerFactory implements Factory<ValueExecutor<LifecycleListener>> {
    public final Provider2<ViewStateMonitor> monitorProvider;
    public final Provider2<Executor> executorProvider;

    public ViewStateLifecycleListenerFactory(AdWebViewHolder holder, Provider2<ViewStateMonitor> monitorProvider,
            Provider2<Executor> executorProvider) {
        this.monitorProvider = monitorProvider;
        this.executorProvider = executorProvider;
    }

    public static ViewStateLifecycleListenerFactory create(AdWebViewHolder holder, Provider2<ViewStateMonitor> monitorProvider,
            Provider2<Executor> executorProvider) {
        return new ViewStateLifecycleListenerFactory(holder, monitorProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<LifecycleListener> get() {
        // The explicit type argument makes this a ValueExecutor<LifecycleListener> rather than one
        // of ViewStateMonitor, matching the return type of get.
        return ValueExecutor.<LifecycleListener>of(monitorProvider.get(), executorProvider.get());
    }
}
