/*
 * Each get call pulls the current set of void-callback executors from the provider and wraps it in
 * a new EventBroadcaster, so calls never share a broadcaster.
 */
package ads.client;

import java.util.Set;

public final class SetProviderFactory implements Factory {
  public final Provider2<Set<ValueExecutor<VoidCallback>>> provider;

  public SetProviderFactory(
      Provider2<Set<ValueExecutor<VoidCallback>>> provider) {
    this.provider = provider;
  }

  public static SetProviderFactory create(
      Provider2<Set<ValueExecutor<VoidCallback>>> provider) {
    return new SetProviderFactory(
        provider);
  }

  @Override
  public final Object get() {
    return new EventBroadcaster(provider.get());
  }
}
