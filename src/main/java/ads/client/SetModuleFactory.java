/*
 * Each get call asks the SetModule for its set of ad-event listener executors and returns it. If
 * the module returns null, Preconditions.checkNotNull fails with the given message.
 */
package ads.client;

import java.util.Set;

public final class SetModuleFactory implements Factory {
  public final SetModule module;

  public SetModuleFactory(SetModule module) {
    this.module = module;
  }

  public static SetModuleFactory create(SetModule module) {
    return new SetModuleFactory(module);
  }

  @Override
  public final Object get() {
    Set<ValueExecutor<AdEventListener6>> modules = module.getAdEventListeners();
    Preconditions.checkNotNull(modules, "Cannot return null from a non-@Nullable @Provides method");
    return modules;
  }
}
