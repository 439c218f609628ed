package ads.client;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses the JSON held by an ad response into a JSONObject. */
public final class JsonConverter {
  /** Returns null when the response does not hold valid JSON. */
  @Nullable
  public static JSONObject toJsonObject(AdResponse response) {
    JSONObject jo = null;
    try {
      // Malformed text throws JSONException, which is caught so callers get null instead of an
      // exception.
      jo = new JSONObject(response.activeView);
    } catch (JSONException e) {
      // Not valid JSON; null is returned.
    }

    return jo;
  }
}
