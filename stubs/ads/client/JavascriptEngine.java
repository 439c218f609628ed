package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's web view as the native ads' script engine (the engine that
 * WebViewPreloader makes ready for the native request's pool). The host's web view would run the
 * page's script, and Robolectric's runs none, so this plays the page's part for its one caller,
 * NativeAdLoader's google.afma.nativeAds.preProcessJson: it holds no script, and it answers a call
 * that carries a response with that response passed through unchanged, as a successful call's JSON
 * ({"success": true, "json": response}). A call without a response fails.
 */
public final class JavascriptEngine {
    public ListenableFuture<JSONObject> call(String function, JSONObject args) {
        JSONObject response = args.optJSONObject("response");
        if (response == null) {
            return Futures.immediateFailedFuture(new JavascriptCallException("No script runs " + function));
        }
        try {
            return Futures.immediateSuccessful(new JSONObject().put("success", true).put("json", response));
        } catch (JSONException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
