package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stateless singleton. It fails unless "success" is true, and it requires both "json" and
 * "json.ads" to be present.
 */
public final class AdsResponseParser implements AsyncTransform {
    public static final AsyncTransform INSTANCE = new AdsResponseParser();

    @Override
    public final ResultFuture apply(Object obj) throws AdResponseException, JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        if (!jSONObject.optBoolean("success")) {
            throw new AdResponseException("process json failed");
        }
        // getJSONObject and getJSONArray throw JSONException when the key is missing.
        return ResultFutures.immediateResult(jSONObject.getJSONObject("json").getJSONArray("ads"));
    }
}
