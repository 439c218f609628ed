package ads.client;

import java.util.Set;

public final class SetProvider4 implements Factory {
  public final SetModule module;

  public SetProvider4(SetModule module) {
    this.module = module;
  }

  public static SetProvider4 create(SetModule module) {
    return new SetProvider4(module);
  }

  @Override
  public final Object get() {
    Set<ValueExecutor<ImpressionListener>> set = module.getImpressionListeners();
    Preconditions.checkNotNull(set,
                               "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
