/*
 * Supplies ContextHolder objects built from an injected Context provider, making a new holder on
 * every get call. The static create methods either build this factory or hand off to
 * ResourcesFactory.create.
 */
package ads.client;

import android.content.Context;

public final class ContextFactory implements Factory {

  public final Provider2<Context> contextProvider;

  public ContextFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried on each call, so every holder wraps whatever Context the provider
    // gives at that moment.
    ContextHolder holder = new ContextHolder(contextProvider.get());
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }

  public static ContextFactory create(Provider2<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  /** The request's resources Context (ResourcesFactory), as the request components ask for it. */
  public static ResourcesFactory create(AdRequestConfig config, Provider2<Context> contextProvider) {
    return ResourcesFactory.create(config, contextProvider);
  }
}
