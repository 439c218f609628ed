/*
 * A callback that ignores the JSON it receives, so calling it has no effect.
 */
package ads.client;

import org.json.JSONObject;

/**
 * What a PreProcessSignal hands on: the request's JSON is already the one it is given before
 * processing, so this step adds nothing to it.
 */
public final class FutureSignalState implements Callback3<JSONObject> {
  @Override
  public final void onResult(JSONObject json) {
  }
}
