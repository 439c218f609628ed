/*
 * Long-valued flag that reads its value under its key from a bundle, shared preferences or JSON.
 * When the key is absent it falls back to the default given in the constructor, and it writes
 * values into a preferences editor.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends Flag {
    public LongFlag(int id, String key, Long defaultValue) {
        super(id, key, defaultValue, null);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // In the bundle the key carries a fixed namespace prefix. An empty key gives the prefix
        // alone, so both branches of the conditional produce the same text.
        String key = String.valueOf(getKey());
        if (bundle.containsKey(key.length() != 0 ? "com.google.android.gms.ads.flag.".concat(key) : new String("com.google.android.gms.ads.flag."))) {
            String flagKey = String.valueOf(getKey());
            // Presence is checked by key only, so a value stored under that key with another type
            // makes getLong return 0.
            return Long.valueOf(bundle.getLong(flagKey.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagKey) : new String("com.google.android.gms.ads.flag.")));
        }
        return (Long) getDefaultValue();
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        // Preferences and JSON use the bare key without the bundle prefix. The default is unboxed
        // here, so it must be non-null.
        return Long.valueOf(preferences.getLong(getKey(), ((Long) getDefaultValue()).longValue()));
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return Long.valueOf(json.optLong(getKey(), ((Long) getDefaultValue()).longValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        Long l = (Long) obj;
        editor.putLong(getKey(), l.longValue());
    }
}
