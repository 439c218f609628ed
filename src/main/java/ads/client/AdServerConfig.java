/*
 * Holds one ad's server-side inputs and derives its active-view settings on demand, falling back
 * to the defaults.
 */
package ads.client;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The server's settings for one ad (AdServerConfigFactory builds it): the ad's response, the
 * environment it runs in, the ad's JSON and the defaults that stand where the response's
 * active-view settings are missing. As a SettingsSource it gives the hash the ad's active-view
 * messages must carry (ActiveViewMonitor matches their "hashCode" against it).
 */
public final class AdServerConfig implements SettingsSource {
    public final AdResponse adResponse;
    public final EnvironmentInfo environment;
    @Nullable public final JSONObject adJson;
    public final JSONObject defaults;

    public AdServerConfig(AdResponse adResponse, EnvironmentInfo environment, @Nullable JSONObject adJson,
            JSONObject defaults) {
        this.adResponse = adResponse;
        this.environment = environment;
        this.adJson = adJson;
        this.defaults = defaults;
    }

    /** The response's active-view settings, or the defaults when it holds none. */
    public final JSONObject getActiveViewSettings() {
        // Converted anew on every call, so each getSettings call repeats the conversion.
        JSONObject settings = JsonConverter.toJsonObject(adResponse);
        // When the conversion gives null, defaults must be non-null, or getSettings fails.
        return settings != null ? settings : defaults;
    }

    @Override
    public final String getSettings() {
        // optString gives an empty string when hashCode is absent, so a missing hash never comes
        // back as null.
        return getActiveViewSettings().optString("hashCode");
    }
}
