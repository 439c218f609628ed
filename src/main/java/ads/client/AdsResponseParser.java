/*
 * Acts as a shared stateless async step that checks a JSON reply for success and, if it passes,
 * returns the nested "json.ads" array as an already completed future.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsResponseParser implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new AdsResponseParser();

    @Override
    public final ListenableFuture apply(Object obj) throws AdLoadException, JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        // optBoolean yields false when "success" is missing or not a boolean, so those replies
        // fail here too.
        if (!jSONObject.optBoolean("success")) {
            throw new AdLoadException("process json failed");
        }
        return Futures.immediateSuccessful(jSONObject.getJSONObject("json").getJSONArray("ads"));
    }
}
