package ads.client;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the SDK environment constants to a JSON object.
 */
public final class VersionConstantsFactory implements StateSource<Callback3<Object>> {

  public final JSONObject versionConstants;

  /**
   * Create a new instance of the {@link VersionConstantsFactory}.
   */
  public VersionConstantsFactory(Context context) {
    // The constants are built once here, and the same object is put into every request.
    versionConstants = VersionInfo.buildVersionConstants(context);
  }

  @Override
  public ListenableFuture<Callback3<Object>> getStateStore() {
    // The request components' signal sets (a Bundle each) hold it too: there the constants go as their JSON text.
    return Futures.immediateSuccessful(request -> {
      try {
        if (request instanceof Bundle) {
          ((Bundle) request).putString("gms_sdk_env", versionConstants.toString());
          return;
        }
        ((JSONObject) request).put("gms_sdk_env", versionConstants);
      } catch (JSONException e) {
        AdLog.logVerbose("Failed putting version constants.");
      }
    });
  }
}
