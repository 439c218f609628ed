/*
 * Unwraps a context provider and throws with the provider-contract message when it yields null,
 * instead of passing the null on.
 */
package ads.client;

import android.content.Context;

/** Provides the context that a context provider holds. */
public final class ContextModule {
  public static Context provideContext(Provider2<Context> contextProvider) {
    Context context = contextProvider.get();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
