/*
 * Dagger-style factory that builds a new ConfigChain from a task runner, a scheduled executor and
 * an error notifier.
 */
package ads.client;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulingServiceFactory implements Factory {
  public final Provider2<CacheAdapter> taskRunnerProvider;
  public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
  public final Provider2<AdErrorNotifier> auxProvider;

  public SchedulingServiceFactory(Provider2<CacheAdapter> taskRunnerProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<AdErrorNotifier> auxProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.auxProvider = auxProvider;
  }

    @Override
  public final Object get() {
    // Each call asks all three providers again and returns a fresh ConfigChain.
    return new ConfigChain(taskRunnerProvider.get(), scheduledExecutorProvider.get(), auxProvider.get());
  }

  public static SchedulingServiceFactory create(Provider2<CacheAdapter> taskRunnerProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<AdErrorNotifier> auxProvider) {
    return new SchedulingServiceFactory(taskRunnerProvider, scheduledExecutorProvider, auxProvider);
  }
}
