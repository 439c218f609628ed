/*
 * Each get call takes a ScopedListener from the provider and pairs it with the shared
 * Singletons.backgroundExecutor in a new ValueExecutor. The null check cannot fail, since the
 * holder was just constructed.
 */
package ads.client;

public final class ScopedProvider implements Factory {

  public final Provider2<ScopedListener> appContext;

  public ScopedProvider(Provider2<ScopedListener> appContext) {
    this.appContext = appContext;
  }

  @Override
  public final Object get() {
    ScopedListener listener = appContext.get();
    ValueExecutor<ScopedListener> holder = new ValueExecutor<>(listener, Singletons.backgroundExecutor);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
