package ads.client;

import org.json.JSONObject;

/**
 * Identity {@link ResultDecoder} and {@link ArgEncoder}, returning JSONObject arguments as the result
 * objects, and vice-versa.
 */
public final class JsonConverter2 implements ResultDecoder, ArgEncoder {

    @Override
    public final JSONObject toJsonObject(Object arg) {
        return (JSONObject) arg;
    }

    @Override
    public final Object fromJsonObject(JSONObject result) {
        return result;
    }
}
