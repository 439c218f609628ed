/*
 * Carries the two values a native ad component needs when it is created, and both stay fixed for
 * the object's life.
 */
package ads.client;

import org.json.JSONObject;

/**
 * The native ad component's module: the ad's JSON from the response and the ad event source that
 * was taken for it from the component's pool (NativeAdLoader builds it so for createNativeAd).
 */
public final class NativeAdOptions {
    public final JSONObject adJson;
    public final AdEvent adEvent;

    public NativeAdOptions(JSONObject adJson, AdEvent adEvent) {
        this.adJson = adJson;
        this.adEvent = adEvent;
    }
}
