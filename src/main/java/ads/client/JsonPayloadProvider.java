/*
 * getStateStore submits a task to the cache adapter, and the returned future completes with its
 * result. The task builds an empty JSON object, lets the optional handler fill it using the stored
 * context and key, and wraps it in a JsonResult.
 */
package ads.client;

import android.content.Context;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class JsonPayloadProvider implements StateSource<JsonResult> {
    public final Context context;
    public final JsonEventHandler jsonEventHandler;
    public final CacheAdapter cacheAdapter;
    public final String key;

    public JsonPayloadProvider(@Nullable JsonEventHandler jsonEventHandler, Context context, String key, CacheAdapter cacheAdapter) {
        this.jsonEventHandler = jsonEventHandler;
        this.context = context;
        this.key = key;
        this.cacheAdapter = cacheAdapter;
    }

    @Override
    public final ListenableFuture<JsonResult> getStateStore() {
        return this.cacheAdapter.submit(() -> {
            JSONObject jSONObject = new JSONObject();
            JsonEventHandler handler = this.jsonEventHandler;
            // The handler may be null, as the constructor's @Nullable marks; the result then holds
            // an empty object.
            if (handler != null) {
                handler.onEvent(this.context, this.key, jSONObject);
            }
            return new JsonResult(jSONObject);
        });
    }
}
