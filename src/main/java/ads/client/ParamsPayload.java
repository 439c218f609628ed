/*
 * Reads one JSON object from a streaming reader and keeps only the string under "params".
 * withBundle then attaches a JSON rendering of a Bundle and returns this for chaining.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;

public final class ParamsPayload {
    public final String params;
    public String bundleJson;

    public ParamsPayload(JsonReader jsonReader) throws IOException {
        // Stays empty when the object has no params entry; if the entry appears more than once,
        // the last one wins.
        String str = "";
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null name becomes empty so the hashCode call below cannot fail.
            if (nextName == null) {
                nextName = "";
            }
            // Only the "params" entry is read; every other value is skipped.
            if (((nextName.hashCode() == -995427962 && nextName.equals("params")) ? false : true)) {
                jsonReader.skipValue();
            } else {
                str = jsonReader.nextString();
            }
        }
        this.params = str;
        // The object's closing brace is consumed only after every entry is read.
        jsonReader.endObject();
    }

    public final ParamsPayload withBundle(Bundle bundle) {
        try {
            // A JSONException during conversion leaves bundleJson as an empty JSON object instead.
            this.bundleJson = ServiceLocator.getDeviceInfo().convertBundle(bundle).toString();
        } catch (JSONException unused) {
            this.bundleJson = "{}";
        }
        return this;
    }
}
