/*
 * Immutable holder of a response, an ad size, an optional active-view JSON and an int, exposing a
 * settings string taken from that JSON.
 */
package ads.client;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The ad's active-view data (AdEventDataFactory): its response, its size, the response's
 * active-view JSON and the constant it is built with. Its settings are the hash code that the
 * ad's active-view messages carry (ActiveViewMonitor matches them against it).
 */
public final class AdEventData implements SettingsSource {
    public final AdResponse response;
    public final AdSizeParcel adSize;
    @Nullable public final JSONObject activeView;
    public final int value;

    public AdEventData(AdResponse response, AdSizeParcel adSize, @Nullable JSONObject activeView, int value) {
        this.response = response;
        this.adSize = adSize;
        this.activeView = activeView;
        this.value = value;
    }

    /** The active-view JSON's hashCode; null when the response has no active-view JSON. */
    @Override
    @Nullable
    public final String getSettings() {
        // optString returns its fallback when the key is missing, so a JSON without a hashCode
        // entry also gives null.
        return activeView == null ? null : activeView.optString("hashCode", null);
    }
}
