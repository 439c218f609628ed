package ads.client;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.internal.ServiceLocator;

/**
 * Helper class to simplify communication with a JS bridge.
 */
public final class JsBridge {
    /**
     * @param obj    a {@link BridgeTarget} to call the method on
     * @param method the full name of the method to execute
     * @param params parameter string, to be passed to the method directly.
     *               The caller is responsible for serializing and properly escaping the parameters.
     */
    public static void callJs(JsonEventSink obj, String method, String params) {
        // Capacity covers the three added characters "(", ")" and ";", and a null method or params
        // counts as "null". Example: f and 1 give "f(1);".
        StringBuilder str = new StringBuilder(String.valueOf(method).length() + 3 + String.valueOf(params).length());
        str.append(method).append("(").append(params).append(");");
        obj.evaluateJs(str.toString());
    }

    /**
     * Sends a method call to the JS bridge directly, with json parameters.
     *
     * @param obj    a {@link BridgeTarget} to call the method on
     * @param method the full name of the method to execute
     * @param params the parameters passed to the JS bridge
     */
    public static void callJsWithParams(AdController obj, String method, Map params) {
        JSONObject jSONObject;
        // On a conversion failure nothing is sent; the warning is the only trace.
        try {
            jSONObject = ServiceLocator.getDeviceInfo().mapToJsonObject(params);
        } catch (JSONException e) {
            AdsLog.warn("Could not convert parameters to JSON.");
            return;
        }
        obj.emitString(method, jSONObject.toString());
    }

    /**
     * Sends the given message to the JS bridge, via postMessage.
     *
     * @param obj      a {@link BridgeTarget} to call the method on
     * @param type     the message type
     * @param jsonData additional json data
     */
    public static void postJsonMessage(AdController obj, String type, JSONObject jsonData) {
        // A null payload is sent as "{}", so postMessage always gets a JSON object string.
        if (jsonData == null) {
            jsonData = new JSONObject();
        }
        obj.emitString(type, jsonData.toString());
    }

    /**
     * Dispatches an AFMA-specific event.
     *
     * @param obj  a {@link BridgeTarget} to call the method on
     * @param type the name of the event type
     * @param data the message data payload
     */
    public static void dispatchAfmaEvent(JsonEventSink obj, String type, JSONObject data) {
        if (data == null) {
            data = new JSONObject();
        }
        String params = data.toString();
        StringBuilder str = new StringBuilder();
        // Falls back to a no-op function, so the script does not throw when AFMA_ReceiveMessage is
        // undefined. Example: type x with no data gives (window.AFMA_ReceiveMessage || function()
        // {})('x',{});
        str.append("(window.AFMA_ReceiveMessage || function() {})('");
        str.append(type);
        str.append("'");
        str.append(",");
        str.append(params);
        str.append(");");
        String valueOf = String.valueOf(str.toString());
        if (valueOf.length() != 0) {
            valueOf = "Dispatching AFMA event: ".concat(valueOf);
        } else {
            valueOf = new String("Dispatching AFMA event: ");
        }
        AdsLog.debug(valueOf);
        obj.evaluateJs(str.toString());
    }
}
