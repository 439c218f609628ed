/*
 * Converts a typed input to a JSONObject, failing with JSONException.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes the argument of a call into a page's script as JSON. */
public interface Encoder<I> {
  JSONObject encode(I input) throws JSONException;
}
