/*
 * Pairs the response and its JSON in two final fields; neither is checked or copied.
 */
package ads.client;

import org.json.JSONObject;

/** An ad response with the JSON signals that go with it (JsonSignalsFactory). */
public final class JsonSignals {
    public final AdResponse adResponse;
    public final JSONObject json;

    public JsonSignals(AdResponse adResponse, JSONObject json) {
        this.adResponse = adResponse;
        this.json = json;
    }
}
