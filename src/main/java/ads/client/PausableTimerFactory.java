package ads.client;

import app.signature.time.Clock;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a PausableTimer from an executor and a clock; get pulls both from their providers, while
 * createTimer lets callers pass them directly.
 */
public final class PausableTimerFactory implements Factory {
  public final Provider2<ScheduledExecutorService> executorProvider;

  public final Provider2<Clock> clockProvider;

  public PausableTimerFactory(Provider2<ScheduledExecutorService> executorProvider, Provider2<Clock> clockProvider) {
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
  }

  public static PausableTimer createTimer(ScheduledExecutorService executor, Clock clock) {
    return new PausableTimer(executor, clock);
  }

  @Override
  public final Object get() {
    // Each call yields a new timer rather than a shared one.
    return createTimer(executorProvider.get(), clockProvider.get());
  }
}
