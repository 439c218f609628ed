/*
 * Supplies a TaskSource whose task is always already finished with a null result. Each get makes a
 * new anonymous TaskSource, and each getTask makes a new completed future. Waiting on it therefore
 * never blocks and never fails.
 */
package ads.client;

import ads.signals.internal.SignalConfig;

/**
 * The task source of a native ad session (the background scheduler's, ServiceFactory): the session
 * collects no signals of its own beyond the SDK's signal config, which is loaded before any session
 * exists, so its task is done at once.
 */
public final class SessionSignalSourceFactory implements Factory<TaskSource> {
    public final Provider2<SignalConfig> signalConfigProvider;
    public final Provider2<Integer> optionsProvider;

    public SessionSignalSourceFactory(Provider2<SignalConfig> signalConfigProvider, Provider2<Integer> optionsProvider) {
        this.signalConfigProvider = signalConfigProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final TaskSource get() {
        return new TaskSource() {
            @Override
            public ListenableFuture<Void> getTask() {
                return Futures.immediateSuccessful(null);
            }
        };
    }
}
