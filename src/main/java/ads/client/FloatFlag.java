/*
 * Float flag that reads from a Bundle, SharedPreferences or JSON config with the constructor
 * default as fallback, and stores values through putFloat.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Flag {

    public FloatFlag(int flagId, String serverFlagName, Float defaultValue) {
        super(flagId, serverFlagName, defaultValue, null);
    }

    @Override
    public final Object readFromBundle(Bundle cache) {
        String flagName = String.valueOf(getKey());
        String str = "com.google.android.gms.ads.flag.";
        // The Bundle key is the prefix plus the flag name; a present key is read with getFloat,
        // and an absent one yields the default.
        if (cache.containsKey(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str))) {
            flagName = String.valueOf(getKey());
            return Float.valueOf(cache.getFloat(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str)));
        }
        return (Float) getDefaultValue();
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return Float.valueOf(preferences.getFloat(getKey(), ((Float) getDefaultValue()).floatValue()));
    }

    @Override
    public final Object readFromJson(JSONObject config) {
        // JSONObject has no float getter, so the value is read as a double against the widened
        // default and then narrowed, for example 0.1 becoming 0.1f.
        return Float.valueOf((float) config.optDouble(getKey(), (double) ((Float) getDefaultValue()).floatValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Float f = (Float) value;
        editor.putFloat(getKey(), f.floatValue());
    }
}
