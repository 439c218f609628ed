/*
 * String flag that reads from a Bundle, SharedPreferences or JSON config with its default as
 * fallback, and stores values with putString.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {

    public StringFlag(int flagId, String serverFlagName, String defaultValue) {
        super(flagId, serverFlagName, defaultValue, null);
    }

    @Override
    public final Object readFromBundle(Bundle cache) {
        String flagName = String.valueOf(getKey());
        String str = "com.google.android.gms.ads.flag.";
        if (cache.containsKey(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str))) {
            flagName = String.valueOf(getKey());
            // Bundle.getString yields null when the key maps to a value that is not a string.
            return cache.getString(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str));
        }
        return (String) getDefaultValue();
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        // The default may be null, because Flag's string factories without a default pass null, so
        // each read here can return null.
        return preferences.getString(getKey(), (String) getDefaultValue());
    }

    @Override
    public final Object readFromJson(JSONObject config) {
        return config.optString(getKey(), (String) getDefaultValue());
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        String str = (String) value;
        // SharedPreferences treats a null value here as removing the key.
        editor.putString(getKey(), str);
    }
}
