package ads.client;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Merges the timing parameters that an ad's AdTimingRecorder keeps: a value put under a name that
 * already holds one replaces it, and a recorder's own values win over its parent's.
 */
public final class AdSignalCollector {
    /** Combines the value a parameter holds with a new one. */
    public interface ParamMerger {
        String merge(String current, String value);
    }

    public static final ParamMerger REPLACE = (current, value) -> value;

    public final ParamMerger getMergerFor(String name) {
        return REPLACE;
    }

    /** The parent's parameters with the own ones merged over them, in a new map. */
    public final Map<String, String> mergeParams(Map<String, String> own, Map<String, String> parent) {
        Map<String, String> merged = new LinkedHashMap<>(parent);
        for (Map.Entry<String, String> entry : own.entrySet()) {
            String name = entry.getKey();
            merged.put(name, getMergerFor(name).merge(merged.get(name), entry.getValue()));
        }
        return merged;
    }

    /** Where the CSI pings go and what they carry; set by CsiInitializer. */
    public Context context;
    public String afmaVersion;
    public String csiUrl;
    public Map<String, String> extraParams = new LinkedHashMap<>();

    /** Takes the CSI settings (CsiInitializer checked the context and version). */
    public final void initialize(Context context, String afmaVersion, String csiUrl, Map<String, String> extraParams) {
        this.context = context;
        this.afmaVersion = afmaVersion;
        this.csiUrl = csiUrl;
        this.extraParams = extraParams;
    }
}
