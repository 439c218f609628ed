/*
 * Hands out the module's impression listener set on each get. If the module returns null, it fails
 * through Preconditions.checkNotNull with the given message.
 */
package ads.client;

import java.util.Set;

public final class ImpressionListenerSetFactory implements Factory {
  public final SetModule module;

  public ImpressionListenerSetFactory(SetModule module) {
    this.module = module;
  }

  public static ImpressionListenerSetFactory create(SetModule module) {
    return new ImpressionListenerSetFactory(module);
  }

  @Override
  public final Object get() {
    Set<ValueExecutor<ImpressionListener>> set = module.getImpressionListeners();
    Preconditions.checkNotNull(set,
                               "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
