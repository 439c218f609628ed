/*
 * Pairs a response's JSON body with its ResponseSignals in one holder whose fields cannot be
 * reassigned.
 */
package ads.client;

import org.json.JSONObject;

public final class AdResponseWrapper {

    public final JSONObject json;
    public final ResponseSignals signals;


    public AdResponseWrapper(JSONObject json, ResponseSignals signals) {
        this.json = json;
        this.signals = signals;
    }

    /**
     * The static accessors read the same public fields; a null instance throws
     * NullPointerException.
     */
    public static ResponseSignals getSignals(AdResponseWrapper instance) {
        return instance.signals;
    }

    public static JSONObject getJson(AdResponseWrapper instance) {
        return instance.json;
    }
}
