/*
 * Factory whose get returns the AdLoadListener executor set from SetModule.getAdLoadListeners; the
 * static provideSet does the same work without a factory instance.
 */
package ads.client;

import java.util.Set;

public final class ProviderSetFactory implements Factory {
  public final SetModule module;

  public ProviderSetFactory(SetModule module) {
    this.module = module;
  }

  public static ProviderSetFactory create(SetModule module) {
    return new ProviderSetFactory(module);
  }

  public static Set<ValueExecutor<AdLoadListener>> provideSet(SetModule module) {
    return (Set)Preconditions.checkNotNull(module.getAdLoadListeners(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    // Delegates on every call, so the module is asked for its set each time and nothing is cached
    // here.
    return provideSet(this.module);
  }
}
