/*
 * Static helpers for reading and filling Android Bundles. getBundleOrEmpty never returns null.
 * Each put helper writes only when its guard holds, either a non-null value or a true should flag,
 * and otherwise leaves the container untouched.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {

    public static Bundle getBundleOrEmpty(Bundle root, String key) {
        Bundle result = root.getBundle(key);
        return result == null ? new Bundle() : result;
    }

    public static void putBundleIfNotNull(Bundle container, String key, Bundle value) {
        if (value != null) {
            container.putBundle(key, value);
        }
    }

    public static void putIntIf(Bundle container, String key, Integer value, boolean should) {
        if (should) {
            // value is unboxed for putInt, so a null Integer with should set to true throws
            // NullPointerException; the same holds for putBooleanIf.
            container.putInt(key, value);
        }
    }

    public static void putBooleanIf(Bundle container, String key, Boolean value, boolean should) {
        if (should) {
            container.putBoolean(key, value);
        }
    }

    public static void putStringIf(Bundle container, String key, String value, boolean should) {
        if (should) {
            container.putString(key, value);
        }
    }

    public static void putStringListIfNotNull(Bundle container, String key, List<String> value) {
        if (value != null) {
            // The list is copied into a new ArrayList, because putStringArrayList takes an
            // ArrayList; later changes to value do not reach the bundle.
            container.putStringArrayList(key, new ArrayList<>(value));
        }
    }

    public static void putStringIfNotNull(Bundle container, String key, String value) {
        if (value != null) {
            container.putString(key, value);
        }
    }
}
