package ads.client;

/**
 * Supplies a ValueExecutor whose action fires the provided PausableTimer at once, running on the
 * shared background executor.
 */
public final class TimerTaskHolderFactory implements Factory {
  public final Provider2<PausableTimer> timerProvider;

  public TimerTaskHolderFactory(ConfigModule module, Provider2<PausableTimer> timerProvider) {
    this.timerProvider = timerProvider;
  }

  @Override
  public final Object get() {
    PausableTimer timer = timerProvider.get();
    // The lambda captures the timer fetched in this call to get.
    ValueExecutor taskHolder =
        new ValueExecutor<>(
            (TaskAction) () -> timer.fireImmediately(),
            Singletons.backgroundExecutor);
    Preconditions.checkNotNull(
        taskHolder,
        "Cannot return null from a non-@Nullable @Provides method");
    return taskHolder;
  }
}
