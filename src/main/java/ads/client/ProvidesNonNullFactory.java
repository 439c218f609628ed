package ads.client;

public final class ProvidesNonNullFactory
    implements Factory<ValueExecutor<ActionCallback>> {

  public static ValueExecutor<ActionCallback> provide(ActionModule module, ActionHandler handler) {
    ValueExecutor valueExecutor = new ValueExecutor<>(handler, Singletons.backgroundExecutor);
    Preconditions.checkNotNull(valueExecutor,
        "Cannot return null from a non-@Nullable @Provides method");
    return valueExecutor;
  }
}
