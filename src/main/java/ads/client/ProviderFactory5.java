package ads.client;

import app.signature.time.Clock;

/**
 * Creates a new {@link ServiceClient} from the provided dependency on each call.
 */
public final class ProviderFactory5 implements Factory {
  /**
   * No caching: each get() calls provider.get() and returns a new ServiceClient.
   */
  public final Provider2<Clock> provider;

  public ProviderFactory5(Provider2<Clock> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new TimingTracker(provider.get());
  }
}
