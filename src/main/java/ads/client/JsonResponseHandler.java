package ads.client;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonResponseListener {
    public final RpcCallFunction parser;
    public final CompletionSource callback;

    public JsonResponseHandler(RpcCallFunction parser, CompletionSource callback) {
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    public final void onJsonReceived(JSONObject json) {
        try {
            // The decoded value goes to set, and a JSONException is handed to setException.
            // An IllegalStateException from decoding or from the callback is dropped, and
            // the callback gets nothing.
            callback.set(RpcCallFunction.getResultDecoder(parser).apply(json));
        } catch (IllegalStateException ise) {
        } catch (JSONException e) {
            callback.setException(e);
        }
    }

    @Override
    public final void onRawReceived(@Nullable String jsonString) {
        try {
            // A null payload yields an RpcException with no message. Otherwise the raw string
            // becomes the message.
            if (jsonString == null) {
                callback.setException(new JavascriptCallException());
            } else {
                callback.setException(new JavascriptCallException(jsonString));
            }
        } catch (IllegalStateException ise) {
        }
    }
}
