/*
 * Factory that builds a new StoreView from the Clock its provider gives, on every get, and checks
 * the result is not null.
 */
package ads.client;

import app.signature.time.Clock;

public final class StoreViewFactory implements Factory {
  public final Provider2<Clock> provider;

  public StoreViewFactory(Provider2<Clock> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    StoreView storeView = new StoreView(provider.get());
    Preconditions.checkNotNull(storeView, "Cannot return null from a non-@Nullable @Provides method");
    return storeView;
  }
}
