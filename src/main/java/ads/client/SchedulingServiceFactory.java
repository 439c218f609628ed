package ads.client;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulingServiceFactory implements Factory {
  public final Provider2<MetricsSink> taskRunnerProvider;
  public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
  public final Provider2<AdErrorNotifier> auxProvider;

  public SchedulingServiceFactory(Provider2<MetricsSink> taskRunnerProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<AdErrorNotifier> auxProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.auxProvider = auxProvider;
  }

    @Override
  public final Object get() {
    return new SchedulingService(taskRunnerProvider.get(), scheduledExecutorProvider.get(), auxProvider.get());
  }

  public static SchedulingServiceFactory create(Provider2<MetricsSink> taskRunnerProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<AdErrorNotifier> auxProvider) {
    return new SchedulingServiceFactory(taskRunnerProvider, scheduledExecutorProvider, auxProvider);
  }
}
