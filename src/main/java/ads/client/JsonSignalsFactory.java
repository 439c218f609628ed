/*
 * Builds a new JsonSignals on every get call, reading the ad response first and then the JSON
 * object from the two providers it holds.
 */
package ads.client;

import org.json.JSONObject;

public final class JsonSignalsFactory implements Factory {
  public final Provider2<AdResponse> adResponseProvider;

  public final Provider2<JSONObject> jsonProvider;

  public JsonSignalsFactory(
      Provider2<AdResponse> adResponseProvider, Provider2<JSONObject> jsonProvider) {
    this.adResponseProvider = adResponseProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public final Object get() {
    return new JsonSignals(adResponseProvider.get(), jsonProvider.get());
  }
}
