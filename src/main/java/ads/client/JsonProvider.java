/*
 * Contract for building a JSON object from an Android Context.
 */
package ads.client;

import android.content.Context;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject getJson(Context context);
}
