/*
 * Supplies UnconfirmedClickListener instances built from an AdEvent provider and a Clock provider.
 */
package ads.client;

import app.signature.time.Clock;

/** Builds a native ad session's UnconfirmedClickListener from the session's ad event and the clock. */
public final class UnconfirmedClickListenerFactory implements Factory<UnconfirmedClickListener> {
  public final Provider2<AdEvent> adEventProvider;
  public final Provider2<Clock> clockProvider;

  public UnconfirmedClickListenerFactory(Provider2<AdEvent> adEventProvider, Provider2<Clock> clockProvider) {
    this.adEventProvider = adEventProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final UnconfirmedClickListener get() {
    // Both providers are read again on every call, and each get returns a new listener.
    return new UnconfirmedClickListener(adEventProvider.get(), clockProvider.get());
  }
}
