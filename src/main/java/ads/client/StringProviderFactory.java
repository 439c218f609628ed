/*
 * Creates a new AdEventTracker on every get from the current RealtimeClock and SystemClockSource,
 * read in that order; nothing is cached, so two calls give two trackers. create is the static form
 * of the constructor and reads neither provider.
 */
package ads.client;

import app.signature.util.RealtimeClock;

/**
 * Builds the request's AdEventTracker: the root's clock and the request's timed-event source.
 */
public final class StringProviderFactory implements Factory<AdEventTracker> {
  public final Provider2<RealtimeClock> clockProvider;
  public final Provider2<SystemClockSource> timeSourceProvider;

  public StringProviderFactory(Provider2<RealtimeClock> clockProvider, Provider2<SystemClockSource> timeSourceProvider) {
    this.clockProvider = clockProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  public static StringProviderFactory create(Provider2<RealtimeClock> clockProvider, Provider2<SystemClockSource> timeSourceProvider) {
    return new StringProviderFactory(clockProvider, timeSourceProvider);
  }

  @Override
  public final AdEventTracker get() {
    return new AdEventTracker(clockProvider.get(), timeSourceProvider.get());
  }
}
