/*
 * putOpt adds nothing when the value is null, so a missing reading leaves the request without a
 * "ping" key. A failure to put is logged and then ignored.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

/** What a PingSignal read: the value it puts into a request under "ping", when there is one. */
public final class ClientSignalState implements Callback3<JSONObject> {
  public final String value;

  public ClientSignalState(String value) {
    this.value = value;
  }

  @Override
  public final void onResult(JSONObject json) {
    try {
      json.putOpt("ping", value);
    } catch (JSONException e) {
      AdLog.logVerbose("Failed putting the ping signal.");
    }
  }
}
