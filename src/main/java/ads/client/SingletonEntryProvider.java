/*
 * Builds a new ValueExecutor on each get, pairing the current OmSessionTracker with
 * Singletons.backgroundExecutor as an impression listener.
 */
package ads.client;


public final class SingletonEntryProvider implements Factory<ValueExecutor<ImpressionListener>> {
  public final Provider2<OmSessionTracker> entryProvider;

  public SingletonEntryProvider(ConfigModule module, Provider2<OmSessionTracker> entryProvider) {
    this.entryProvider = entryProvider;
  }

  @Override
  public final ValueExecutor<ImpressionListener> get() {
    OmSessionTracker tracker = entryProvider.get();
    ValueExecutor<ImpressionListener> holder = new ValueExecutor<>(tracker, Singletons.backgroundExecutor);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
