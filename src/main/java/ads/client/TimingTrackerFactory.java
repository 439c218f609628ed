/*
 * Supplies TimingTracker instances, fetching a Clock from the provider on every call so each
 * tracker measures with whatever clock the graph gives then.
 */
package ads.client;

import app.signature.time.Clock;

/**
 * Creates a new {@link TimingTracker} from the provided dependency on each call.
 */
public final class TimingTrackerFactory implements Factory {
  /**
   * No caching: each get() calls provider.get() and returns a new TimingTracker.
   */
  public final Provider2<Clock> provider;

  public TimingTrackerFactory(Provider2<Clock> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new TimingTracker(provider.get());
  }
}
