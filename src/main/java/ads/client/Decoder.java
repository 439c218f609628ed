/*
 * Turns a script's JSON answer into a value of type O.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the result that a page's script answered a call with. */
public interface Decoder<O> {
  O apply(JSONObject json) throws JSONException;
}
