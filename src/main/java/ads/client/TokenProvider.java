/*
 * Builds a fresh AdSessionTracker on each get, fetching the Context and AdIcon from their
 * providers at that moment, so two calls give two trackers. create is a static shortcut for the
 * constructor.
 */
package ads.client;

import android.content.Context;

/** Builds the request's AdSessionTracker over the client's AdIcon. */
public final class TokenProvider implements Factory<AdSessionTracker> {
  public final Provider2<Context> contextProvider;
  public final Provider2<AdIcon> adIconProvider;

  public TokenProvider(Provider2<Context> contextProvider, Provider2<AdIcon> adIconProvider) {
    this.contextProvider = contextProvider;
    this.adIconProvider = adIconProvider;
  }

  public static TokenProvider create(Provider2<Context> contextProvider, Provider2<AdIcon> adIconProvider) {
    return new TokenProvider(contextProvider, adIconProvider);
  }

  @Override
  public final AdSessionTracker get() {
    return new AdSessionTracker(contextProvider.get(), adIconProvider.get());
  }
}
