/*
 * Wraps the provider's set of render listener and executor pairs in a new RenderListenerSet.
 */
package ads.client;

import java.util.Set;

/**
 * This is a raw Factory, so get() returns Object, and callers cast it to RenderListenerSet.
 */
public final class RenderListenerSetFactory implements Factory {
  public final Provider2<Set<ValueExecutor<RenderListener>>> provider;

  public RenderListenerSetFactory(Provider2<Set<ValueExecutor<RenderListener>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Each call builds a new set from the listeners the provider yields at that time.
    return new RenderListenerSet(this.provider.get());
  }

  public static RenderListenerSetFactory create(Provider2<Set<ValueExecutor<RenderListener>>> provider) {
    return new RenderListenerSetFactory(provider);
  }
}
