/*
 * JsonProvider that ignores the context and returns a new, empty JSONObject on each call.
 */
package ads.client;

import android.content.Context;

import org.json.JSONObject;

@RuntimeMarker
public final class EmptyJsonProvider implements JsonProvider {
  @Override
  public final JSONObject getJson(Context context) {
    return new JSONObject();
  }
}
