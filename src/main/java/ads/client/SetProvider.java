/*
 * Supplies a ListenerSetBroadcaster by having SetModule build one from the ErrorCallback2 listener
 * set taken from the provider. A null result fails Preconditions.checkNotNull with the
 * provides-method message.
 */
package ads.client;

import java.util.Set;

/**
 * {@code SetProvider} provides the {@link ListenerSetBroadcaster} that {@link SetModule} creates from the
 * listener set.
 */
public final class SetProvider implements Factory<ListenerSetBroadcaster> {
  public final Provider2<Set<ValueExecutor<ErrorCallback2>>> provider;
  public final SetModule handler;

  public SetProvider(SetModule handler,
      Provider2<Set<ValueExecutor<ErrorCallback2>>> provider) {
    this.handler = handler;
    this.provider = provider;
  }

  public static SetProvider create(SetModule handler,
      Provider2<Set<ValueExecutor<ErrorCallback2>>> provider) {
    return new SetProvider(handler, provider);
  }

  @Override public ListenerSetBroadcaster get() {
    // provider.get and getBroadcaster run again on every get call, so nothing is cached here.
    ListenerSetBroadcaster tracker = handler.getBroadcaster(provider.get());
    Preconditions.checkNotNull(
        tracker,
        "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
