/*
 * Integer flag that reads from a Bundle, SharedPreferences or JSON config, falling back to its
 * constructor default, and stores values through putInt.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends Flag {

    public IntegerFlag(int flagId, String serverFlagName, Integer defaultValue) {
        super(flagId, serverFlagName, defaultValue, null);
    }

    @Override
    public final Object readFromBundle(Bundle cache) {
        String flagName = String.valueOf(getKey());
        String str = "com.google.android.gms.ads.flag.";
        // The Bundle key is the prefix followed by the flag name; getInt is used only once
        // containsKey confirms the key, otherwise the default is returned.
        if (cache.containsKey(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str))) {
            flagName = String.valueOf(getKey());
            return Integer.valueOf(cache.getInt(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String(str)));
        }
        return (Integer) getDefaultValue();
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return Integer.valueOf(preferences.getInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }

    @Override
    public final Object readFromJson(JSONObject config) {
        // JSONObject coerces a number or numeric string to int; a missing or uncoercible value
        // gives the unboxed default, which must not be null.
        return Integer.valueOf(config.optInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Integer num = (Integer) value;
        editor.putInt(getKey(), num.intValue());
    }
}
