/*
 * Each get call takes the current AdOpenedListener from the provider and has the AdWebViewHolder
 * turn it into a set of ad-event listener executors. It returns that set, and
 * Preconditions.checkNotNull fails with the given message if the holder returns null.
 */
package ads.client;

import java.util.Set;

public final class SetProviderFactory2 implements Factory {
  public final AdWebViewHolder holder;
  public final Provider2<AdOpenedListener> provider;

  public SetProviderFactory2(AdWebViewHolder holder, Provider2<AdOpenedListener> provider) {
    this.holder = holder;
    this.provider = provider;
  }

  public static SetProviderFactory2 create(AdWebViewHolder holder, Provider2<AdOpenedListener> provider) {
    return new SetProviderFactory2(holder, provider);
  }

  @Override
  public final Object get() {
    Set<ValueExecutor<AdEventListener6>> listeners = holder.createListeners(provider.get());
    Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    return listeners;
  }
}
