/*
 * Stateless callback, shared through INSTANCE, that edits the given JSON configuration in place.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds the container version to the configuration. */
public final class SdkEnvVersionInjector implements Callback3 {
  public static final Callback3 INSTANCE = new SdkEnvVersionInjector();

  @Override
  public void onResult(Object config) {
    // A missing or non-object sdk_env makes getJSONObject throw JSONException, which is swallowed
    // here so the config stays unchanged.
    try {
      ((JSONObject) config)
          .getJSONObject("sdk_env")
          .put("container_version", 12451009);
    } catch (JSONException e) {
    }
  }
}
