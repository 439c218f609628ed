/*
 * Wraps one JSONObject in a final field, with no copy or check.
 */
package ads.client;

import org.json.JSONObject;

/** The JSON that JsonPayloadProvider's handler filled. */
public final class JsonResult {
    public final JSONObject json;

    public JsonResult(JSONObject json) {
        this.json = json;
    }
}
