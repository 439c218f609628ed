/*
 * Builds a new listener holder on every get(): it reads both providers afresh, so each call can
 * pair a different timer and executor. Nothing is cached. The null check can't fire, because a
 * constructor never yields null.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the timer as a task listener: each get() pairs the current timer with the executor it is
 * called on.
 */
public final class ObserverHolderFactory implements Factory {
  public final Provider2<TaskTimer> timerProvider;
  public final Provider2<Executor> executorProvider;

  public ObserverHolderFactory(Provider2<TaskTimer> timerProvider, Provider2<Executor> executorProvider) {
    this.timerProvider = timerProvider;
    this.executorProvider = executorProvider;
  }

  public static ObserverHolderFactory create(Provider2<TaskTimer> timerProvider, Provider2<Executor> executorProvider) {
    return new ObserverHolderFactory(timerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // The holder is left raw, so the timer's type is not carried into the returned Object.
    ValueExecutor holder = new ValueExecutor<>(timerProvider.get(), executorProvider.get());
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
