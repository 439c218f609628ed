/*
 * Builds a new ScheduledTaskProvider on each get call around whatever CacheAdapter the wrapped
 * provider returns at that moment; nothing is cached.
 */
package ads.client;

public final class DependencyFactory implements Factory<ScheduledTaskProvider> {
  public final Provider2<CacheAdapter> provider;

  public DependencyFactory(Provider2<CacheAdapter> provider) {
    this.provider = provider;
  }

  public static DependencyFactory create(Provider2<CacheAdapter> provider) {
    return new DependencyFactory(provider);
  }

  @Override
  public final ScheduledTaskProvider get() {
    return new ScheduledTaskProvider(this.provider.get());
  }
}
