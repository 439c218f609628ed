/*
 * Injection factory whose get returns the PausableTimer from the wrapped provider, after passing
 * it through Preconditions.checkNotNull with the @Provides message.
 */
package ads.client;

public final class PausableTimerFactory2 implements Factory {
  public final Provider2<PausableTimer> exprProvider;

  public PausableTimerFactory2(Provider2<PausableTimer> timerProvider) {
    this.exprProvider = timerProvider;
  }

  public static PausableTimerFactory2 create(Provider2<PausableTimer> timerProvider) {
    return new PausableTimerFactory2(timerProvider);
  }

  @Override
  public final Object get() {
    PausableTimer timer = exprProvider.get();
    Preconditions.checkNotNull(
        timer, "Cannot return null from a non-@Nullable @Provides method");
    return timer;
  }
}
