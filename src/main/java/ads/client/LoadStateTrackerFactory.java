/*
 * Each get() fetches a clock from its provider and asks the module for the tracker. The provider
 * is called even when the module returns a tracker it already holds.
 */
package ads.client;

import app.signature.time.Clock;

/**
 * The request's timing tracker, which the listener module keeps: the first get() makes it with the
 * clock, later ones return the same tracker.
 */
public final class LoadStateTrackerFactory implements Factory<TimingTracker> {
  public final SetModule module;
  public final Provider2<Clock> clockProvider;

  public LoadStateTrackerFactory(SetModule module, Provider2<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  public static LoadStateTrackerFactory create(SetModule module, Provider2<Clock> clockProvider) {
    return new LoadStateTrackerFactory(module, clockProvider);
  }

  @Override
  public final TimingTracker get() {
    TimingTracker tracker = module.getTimingTracker(clockProvider.get());
    // Throws NullPointerException with this message if the module returns null, instead of passing
    // null on.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
