/*
 * Passes JSON objects through both ways unchanged. encode casts its argument, so a non-JSONObject
 * throws ClassCastException while null comes back as null.
 */
package ads.client;

import org.json.JSONObject;

/**
 * Identity {@link ResultDecoder} and {@link ArgEncoder}, returning JSONObject arguments as the result
 * objects, and vice-versa.
 */
public final class IdentityJsonConverter implements Decoder, Encoder {

    @Override
    public final JSONObject encode(Object arg) {
        return (JSONObject) arg;
    }

    @Override
    public final Object apply(JSONObject result) {
        return result;
    }
}
