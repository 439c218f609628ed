package ads.client;

import androidx.annotation.Keep;

import ads.signals.internal.ServiceLocator;

import android.content.Context;

import org.json.JSONObject;

@Keep
public final class SdkConstantsProvider implements SdkConstantsSource {
    public AsyncFunction2<JSONObject, JSONObject> sdkConstants;

    /**
     * Builds two separate bridges, each with a default ad size; only the function registered for
     * getSdkConstants is kept and returned by getSdkConstants().
     */
    public SdkConstantsProvider(Context context) {
        SignalBridge adDictionaryBridge = ServiceLocator.signalBridgeFactory().create(context, AdSizeParcel.createDefault());
        Converter<JSONObject> jsonConverter = Converters.JSON;
        adDictionaryBridge.register("google.afma.request.getAdDictionary", jsonConverter, jsonConverter);
        SignalBridge sdkConstantsBridge = ServiceLocator.signalBridgeFactory().create(context, AdSizeParcel.createDefault());
        Converter<JSONObject> jsonConverter2 = Converters.JSON;
        this.sdkConstants = sdkConstantsBridge.register("google.afma.sdkConstants.getSdkConstants", jsonConverter2, jsonConverter2);
    }

    @Override
    public final AsyncFunction2<JSONObject, JSONObject> getSdkConstants() {
        return this.sdkConstants;
    }
}
