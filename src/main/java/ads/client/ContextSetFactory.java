/*
 * Factory that returns a new ViewImpressionTracker on each get(), built from the provided Context
 * and AdResponse and a fresh empty HashSet.
 */
package ads.client;

import android.content.Context;

import java.util.HashSet;

public final class ContextSetFactory implements Factory {

  public final Provider2<Context> contextProvider;

  public final Provider2<AdResponse> adResponseProvider;

  public ContextSetFactory(Provider2<Context> provider, Provider2<AdResponse> provider2) {
    this.contextProvider = provider;
    this.adResponseProvider = provider2;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    AdResponse adResponse = adResponseProvider.get();
    // A new empty set is made per call, so trackers from separate get() calls are never handed the
    // same set instance.
    ViewImpressionTracker impTracker = new ViewImpressionTracker(context, new HashSet<>(),
        adResponse);
    Preconditions.checkNotNull(impTracker,
        "Cannot return null from a non-@Nullable @Provides method");
    return impTracker;
  }
}
