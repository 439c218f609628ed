/*
 * Abstract source with two methods returning JSON signal collectors and one returning a
 * ConfigChain.
 */
package ads.client;

import org.json.JSONObject;

public abstract class JsonFetchSource {
    public abstract QualitySignalCollector<JSONObject> fetchConfig();

    public abstract QualitySignalCollector<JSONObject> fetchSettings();

    public abstract ConfigChain getRequestInfo();
}
