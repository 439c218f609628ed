package ads.client;

import org.json.JSONException;

public interface ThrowingFunction<I, O> {
  /**
   * May fail with ErrorCodeException, AdLoadException or JSONException instead of returning.
   */
  O apply(I input) throws ErrorCodeException, AdLoadException, JSONException;
}
