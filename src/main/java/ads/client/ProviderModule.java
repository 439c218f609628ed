/*
 * Hands out ContainerVersionSignalSource.INSTANCE as the JSON state source; get delegates to the
 * static provide, which checks the instance against null before returning it.
 */
package ads.client;

import org.json.JSONObject;

/**
 * Provides the JSON state source.
 */
public final class ProviderModule implements Factory<StateSource<? extends Callback3<JSONObject>>> {
  public static StateSource<? extends Callback3<JSONObject>> provide() {
    StateSource source = ContainerVersionSignalSource.INSTANCE;
    Preconditions.checkNotNull(
        source,
        "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public StateSource<? extends Callback3<JSONObject>> get() {
    return provide();
  }
}
