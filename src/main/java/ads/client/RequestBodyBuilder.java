/*
 * Ignores its input string and returns an already-completed future of a JSON object built from
 * config. The second value is parsed as the request's signals, and the first becomes the response
 * body, next to empty headers, flags and base_url.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

// Builds the request/response JSON body from the config pair.
public final class RequestBodyBuilder implements
    AsyncFunction<String, JSONObject> {
  public final StringPair config;

  public RequestBodyBuilder(
      ResponseFetcher responseFetcher, StringPair config) {
    this.config = config;
  }

  @Override
  public ListenableFuture<JSONObject> apply(
      String internalSignals) throws JSONException {
    StringPair config = this.config;
    String baseUrl = config.first;
    String adData = config.second;
    JSONObject body = new JSONObject();
    JSONObject request = new JSONObject();
    JSONObject response = new JSONObject();
    response.put("headers", new JSONObject());
    response.put("body", baseUrl);
    // Throws JSONException when second is not valid JSON, so apply throws instead of returning a
    // failed future.
    JSONObject signals = new JSONObject(adData);

    request.put("base_url", "");
    request.put("signals", signals);
    body.put("request", request);
    body.put("response", response);
    body.put("flags", new JSONObject());

    return Futures.immediateSuccessful(body);
  }
}
