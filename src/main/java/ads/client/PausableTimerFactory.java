package ads.client;

public final class PausableTimerFactory implements Factory {
  public final TimerModule module;

  public PausableTimerFactory(TimerModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    PausableTimer timer = module.provideTimer();
    // A null timer from the module is rejected rather than returned.
    Preconditions.checkNotNull(
        timer, "Cannot return null from a non-@Nullable @Provides method");
    return timer;
  }
}
