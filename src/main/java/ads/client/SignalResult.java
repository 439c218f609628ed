/*
 * Copies every bundle entry into a JSON request, overwriting keys the request already has.
 */
package ads.client;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signals a TimedSignalProvider's source gave within the time allowed, which the measurement
 * component's JSON requests (fetchSettings, fetchConfig) take: each goes into the request.
 */
public final class SignalResult implements Callback3<JSONObject> {
    public final Bundle signals;

    public SignalResult(Bundle signals) {
        this.signals = signals;
    }

    @Override
    public final void onResult(JSONObject request) {
        try {
            for (String key : signals.keySet()) {
                // JSONObject.wrap converts bundle values, turning collections into arrays and maps
                // into objects. A value it cannot wrap becomes null, and put then removes that
                // key.
                request.put(key, JSONObject.wrap(signals.get(key)));
            }
        } catch (JSONException e) {
            // One failing key stops the loop, but keys written before it stay in the request.
            AdsLog.warn("Could not write the timed signals.", e);
        }
    }
}
