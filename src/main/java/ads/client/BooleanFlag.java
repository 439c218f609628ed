/*
 * Boolean flag that reads its value from a Bundle, SharedPreferences or JSON config, falling back
 * each time to the default given at construction, and writes values to a preferences editor.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag {


    public BooleanFlag(int flagId, String serverFlagName, Boolean defaultValue) {
        super(flagId, serverFlagName, defaultValue, null);
    }

    @Override
    public final Object readFromBundle(Bundle cache) {
        String flagName = String.valueOf(getKey());
        String str = "com.google.android.gms.ads.flag.";
        // The Bundle key is the fixed prefix followed by the flag name, and an empty name leaves
        // only the prefix; getBoolean runs only after containsKey finds that key.
        if (cache.containsKey(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str))) {
            flagName = String.valueOf(getKey());
            return Boolean.valueOf(cache.getBoolean(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str)));
        }
        return (Boolean) getDefaultValue();
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        // The default is unboxed here and in readFromJson, so a flag built with a null default
        // throws NullPointerException on these reads.
        return Boolean.valueOf(preferences.getBoolean(getKey(), ((Boolean) getDefaultValue()).booleanValue()));
    }

    @Override
    public final Object readFromJson(JSONObject config) {
        return Boolean.valueOf(config.optBoolean(getKey(), ((Boolean) getDefaultValue()).booleanValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Boolean bool = (Boolean) value;
        editor.putBoolean(getKey(), bool.booleanValue());
    }
}
