/*
 * Factory for a ValueExecutor that pairs the provided ActionHandler with the shared background
 * executor. get() resolves the handler and delegates to the static provide, which can also be
 * called directly.
 */
package ads.client;

public final class ProvidesNonNullFactory
    implements Factory<ValueExecutor<ActionCallback>> {
  public final ActionModule module;
  public final Provider2<ActionHandler> handlerProvider;

  public ProvidesNonNullFactory(ActionModule module, Provider2<ActionHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static ProvidesNonNullFactory create(ActionModule module, Provider2<ActionHandler> handlerProvider) {
    return new ProvidesNonNullFactory(module, handlerProvider);
  }

  @Override
  public final ValueExecutor<ActionCallback> get() {
    // Resolves the handler on every call, so each get() builds a new ValueExecutor.
    return provide(module, handlerProvider.get());
  }


  public static ValueExecutor<ActionCallback> provide(ActionModule module, ActionHandler handler) {
    ValueExecutor valueExecutor = new ValueExecutor<>(handler, Singletons.backgroundExecutor);
    // Enforces the binding's rule that this provider never hands out null.
    Preconditions.checkNotNull(valueExecutor,
        "Cannot return null from a non-@Nullable @Provides method");
    return valueExecutor;
  }
}
