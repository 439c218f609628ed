package ads.client;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the SDK environment constants to a JSON object.
 */
public final class VersionConstantsFactory implements StateSource<Callback3<JSONObject>> {

  public final JSONObject versionConstants;

  /**
   * Create a new instance of the {@link VersionConstantsFactory}.
   */
  public VersionConstantsFactory(Context context) {
    // The constants are built once here, and the same object is put into every request.
    versionConstants = VersionInfo.buildVersionConstants(context);
  }

  @Override
  public ListenableFuture<Callback3<JSONObject>> getStateStore() {
    return Futures.immediateSuccessful((JSONObject request) -> {
      try {
        request.put("gms_sdk_env", versionConstants);
      } catch (JSONException e) {
        AdLog.logVerbose("Failed putting version constants.");
      }
    });
  }
}
