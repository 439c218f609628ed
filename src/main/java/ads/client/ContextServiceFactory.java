/*
 * Factory that builds a new ContextService on each get, from the Context its provider returns at
 * that moment; create is a static shortcut for the constructor.
 */
package ads.client;

import android.content.Context;

public final class ContextServiceFactory implements Factory {
  public final Provider2<Context> contextProvider;

  public ContextServiceFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContextService(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider2<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }
}
