/*
 * Callback interface that receives a named event together with a context and a non-null JSON
 * payload.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface JsonEventHandler {

    void onEvent(
            Context context,
            String eventName,
            @NonNull JSONObject eventData
    );
}
