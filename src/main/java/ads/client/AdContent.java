/*
 * Reads the ad object once from the JsonReader into a JSONObject, keeps it, and copies five
 * optional fields out of it. writeTo writes the kept object back, so keys that it does not name
 * survive the round trip.
 */
package ads.client;

import android.util.JsonReader;
import android.util.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * An ad response's "ad" object: the HTML content and the base URL a web view loads it with, the
 * native body and response, and the version info the safe browsing report names. It is kept whole
 * and written back as it was read (JsonUtils.toJson hands it to a mediation adapter).
 */
public final class AdContent implements JsonWritable2 {
    public final JSONObject json;
    public final String content;
    public final String baseUrl;
    public final String body;
    public final JSONObject response;
    public final String versionInfo;

    public AdContent(JsonReader reader) throws IOException, JSONException {
        json = JsonUtils.readJsonObject(reader);
        // A missing key gives null through the fallback argument, here and for base_url, body and
        // version_info.
        content = json.optString("content", null);
        baseUrl = json.optString("base_url", null);
        body = json.optString("body", null);
        // Null when the key is missing or its value is not an object.
        response = json.optJSONObject("response");
        versionInfo = json.optString("version_info", null);
    }

    @Override
    public final void writeTo(JsonWriter out) throws IOException {
        JsonUtils.writeObject(out, json);
    }
}
