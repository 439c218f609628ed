package ads.client;

import java.util.Set;

public final class SetModuleFactory implements Factory {
  public final AdConfig module;

  public SetModuleFactory(AdConfig module) {
    this.module = module;
  }

  public static SetModuleFactory create(AdConfig module) {
    return new SetModuleFactory(module);
  }

  @Override
  public final Object get() {
    Set<ValueExecutor<AdEventListener6>> modules = module.getModules();
    Preconditions.checkNotNull(modules, "Cannot return null from a non-@Nullable @Provides method");
    return modules;
  }
}
