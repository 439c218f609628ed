package ads.client;

import org.json.JSONException;

public interface ThrowingFunction<I, O> {
  /**
   * May fail with AdException, AdParseException or JSONException instead of returning.
   */
  O apply(I input) throws AdException, AdParseException, JSONException;
}
