package ads.client;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonResponseListener {
    public final RpcCallFunction parser;
    public final Callback2 callback;

    public JsonResponseHandler(RpcCallFunction parser, Callback2 callback) {
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    public final void onJsonReceived(JSONObject json) {
        try {
            // The decoded value goes to setResult, and a JSONException is handed to setResult as
            // well. An IllegalStateException from decoding or from the callback is dropped, and
            // the callback gets nothing.
            callback.setResult(RpcCallFunction.getResultDecoder(parser).apply(json));
        } catch (IllegalStateException ise) {
        } catch (JSONException e) {
            callback.setResult(e);
        }
    }

    @Override
    public final void onRawReceived(@Nullable String jsonString) {
        try {
            // A null payload yields an RpcException with no message. Otherwise the raw string
            // becomes the message.
            if (jsonString == null) {
                callback.setException(new RpcException());
            } else {
                callback.setException(new RpcException(jsonString));
            }
        } catch (IllegalStateException ise) {
        }
    }
}
