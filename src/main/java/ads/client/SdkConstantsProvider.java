/*
 * Builds two SignalBridge instances from the context with a default AdSizeParcel. It registers a
 * JSON-in, JSON-out function on each, and keeps only the one named for SDK constants.
 * getSdkConstants returns that stored function.
 */
package ads.client;

import androidx.annotation.Keep;

import ads.signals.internal.ServiceLocator;

import android.content.Context;

import org.json.JSONObject;

@Keep
public final class SdkConstantsProvider implements SdkConstantsSource {
    /**
     * This field is public and not final, so its value is whatever was last assigned;
     * getSdkConstants returns it as is.
     */
    public AsyncFunction2<JSONObject, JSONObject> sdkConstants;

    public SdkConstantsProvider(Context context) {
        SignalBridge adDictionaryBridge = new SignalBridgeBuilder().build(context, AdSizeParcel.createDefault());
        DualAccessor<JSONObject> jsonConverter = Converters.JSON_OBJECT;
        adDictionaryBridge.createFunction("google.afma.request.getAdDictionary", jsonConverter, jsonConverter);
        SignalBridge sdkConstantsBridge = new SignalBridgeBuilder().build(context, AdSizeParcel.createDefault());
        DualAccessor<JSONObject> jsonConverter2 = Converters.JSON_OBJECT;
        // JSON_OBJECT converts both the request and the response, so callers pass and receive
        // JSONObject.
        this.sdkConstants = sdkConstantsBridge.createFunction("google.afma.sdkConstants.getSdkConstants", jsonConverter2, jsonConverter2);
    }

    @Override
    public final AsyncFunction2<JSONObject, JSONObject> getSdkConstants() {
        return this.sdkConstants;
    }
}
