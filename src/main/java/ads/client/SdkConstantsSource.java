/*
 * Exposes one asynchronous JSONObject-to-JSONObject function that answers SDK constants.
 */
package ads.client;

import org.json.JSONObject;

/** Gives the JS engine's function that answers the SDK's constants. */
public interface SdkConstantsSource {
  AsyncFunction2<JSONObject, JSONObject> getSdkConstants();
}
