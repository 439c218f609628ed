/*
 * Holds shared DualAccessor instances. JSON_OBJECT is the identity converter: apply and encode
 * return their argument unchanged, so no copy is made.
 */
package ads.client;

import org.json.JSONObject;

/** The converters of a call's argument and result to and from the page's JSON. */
public final class Converters {
    /** A JSON object goes as it is, both ways. */
    public static final DualAccessor<JSONObject> JSON_OBJECT = new DualAccessor<JSONObject>() {
        @Override
        public JSONObject apply(JSONObject json) {
            return json;
        }

        @Override
        public JSONObject encode(JSONObject input) {
            return input;
        }
    };
}
