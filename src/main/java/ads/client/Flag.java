package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Typed flag read from a Bundle, SharedPreferences or JSON, each read falling back to the default.
 * getKey returns the string name and getFlagId the numeric id.
 */
@RuntimeMarker
public abstract class Flag<T> {

    public final String flagId;
    public final int key;
    public final T defaultValue;

    /**
     * Creates a flag and registers it with the flag registry.
     *
     * @param key numeric id of the flag
     * @param flagId name of the flag
     * @param defaultValue value used when no override exists
     */
    public Flag(int key, String flagId, T defaultValue) {
        this.key = key;
        this.flagId = flagId;
        this.defaultValue = defaultValue;
        // Subclass constructors run after this call, so the registry holds the object before they
        // complete.
        AdLogger.getFlagRegistry().addFlag(this);
    }

    /**
     * Untyped bridge for the raw-typed subclasses; the last argument is ignored and only selects
     * this overload.
     */
    @SuppressWarnings("unchecked")
    public Flag(int key, String flagId, Object defaultValue, BooleanFlag unused) {
        this(key, flagId, (T) defaultValue);
    }

    public static Flag<Float> createFloat(int id, String key, float defaultValue) {
        return new FloatFlag(id, key, Float.valueOf(defaultValue));
    }

    public static Flag<Integer> createInt(int id, String key, int defaultValue) {
        return new IntegerFlag(id, key, Integer.valueOf(defaultValue));
    }

    public static Flag<Boolean> createBoolean(int id, String key, Boolean defaultValue) {
        return new BooleanFlag(id, key, defaultValue);
    }

    public static Flag<Long> createLong(int id, String key, long defaultValue) {
        return new LongFlag(id, key, Long.valueOf(defaultValue));
    }

    public static Flag<String> createString(int id, String key, String defaultValue) {
        return new StringFlag(id, key, defaultValue);
    }

    /**
     * Creates a String flag without a default value and tracks it in the flag registry.
     */
    public static Flag<String> createAndTrackString(int id, String key) {
        // With a null default, reads return null when no override is present.
        Flag<String> flag = createString(id, key, null);
        AdLogger.getFlagRegistry().addStringFlag(flag);
        return flag;
    }


    /**
     * Creates a String flag without a default value and registers it in the flag registry.
     */
    public static Flag<String> createAndRegisterString(int id, String key) {
        Flag<String> flag = createString(id, key, null);
        AdLogger.getFlagRegistry().addStringListFlag(flag);
        return flag;
    }

    public abstract T readFromBundle(Bundle bundle);

    public abstract T readFromPreferences(SharedPreferences preferences);

    public abstract T readFromJson(JSONObject jsonObject);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T t);

    /**
     * Returns the string name used as the storage and JSON key, not the numeric id.
     */
    public final String getKey() {
        return this.flagId;
    }

    /**
     * Returns the numeric id, the constructor's first argument.
     */
    public final int getFlagId() {
        return this.key;
    }

    public final T getDefaultValue() {
        return this.defaultValue;
    }

}
