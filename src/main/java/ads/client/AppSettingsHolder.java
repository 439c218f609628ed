/*
 * Keeps the latest settings JSON as a raw string and parses the adapter groups from it each time
 * they are asked for, so an update takes effect on the next read. Every method that touches the
 * string is synchronized on the holder, so a read never overlaps a write.
 */
package ads.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app settings that the settings response stores (AppSettingsResultHandler) and that
 * AdManagerImpl reads the mediation adapters from: {"adapters": {group: [{"label", "keys": [..]}]}}.
 */
public final class AppSettingsHolder {
  public String settingsJson;

  public final synchronized void updateSettings(String settingsJson) {
    this.settingsJson = settingsJson;
  }

  public final synchronized AppSettingsHolder getAdapters() {
    return this;
  }

  /** The adapter groups by name; empty when no settings are stored or they don't parse. */
  public final synchronized Map<String, AdapterGroup> getAdapterMap() {
    Map<String, AdapterGroup> groups = new HashMap<>();
    if (settingsJson == null) {
      return groups;
    }
    try {
      // Settings without an "adapters" object give an empty map. Text that is not a JSON object
      // throws, and that exception is caught below.
      JSONObject adapters = new JSONObject(settingsJson).optJSONObject("adapters");
      for (Iterator<String> names = adapters == null ? null : adapters.keys(); names != null && names.hasNext(); ) {
        String name = names.next();
        // A group whose value is not an array throws JSONException. The loop then stops, and the
        // groups already put into the map are still returned.
        JSONArray specs = adapters.getJSONArray(name);
        AdapterGroup group = new AdapterGroup();
        group.specs = new ArrayList<>();
        for (int i = 0; i < specs.length(); i++) {
          JSONObject specJson = specs.getJSONObject(i);
          JSONArray keys = specJson.optJSONArray("keys");
          AdapterSpec spec = new AdapterSpec();
          // Example: {"label":"x","keys":["k1","k2"]} gives label x and keys [k1, k2]. A missing
          // label gives null, and missing keys give an empty array.
          spec.label = specJson.optString("label", null);
          spec.keys = new String[keys == null ? 0 : keys.length()];
          for (int k = 0; k < spec.keys.length; k++) {
            spec.keys[k] = keys.getString(k);
          }
          group.specs.add(spec);
        }
        groups.put(name, group);
      }
    } catch (JSONException e) {
      AdsLog.warn("Could not parse the app settings.", e);
    }
    return groups;
  }
}
