package ads.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The timing signals' collector: it knows how each named parameter of an AdTimingRecorder merges
 * with another value of the same name (a name without a merger of its own takes the later value).
 */
public final class AdSignalCollector {
    public final Map<String, StringMerger> mergers = new HashMap<>();

    public final StringMerger getMergerFor(String name) {
        StringMerger merger = this.mergers.get(name);
        return merger != null ? merger : StringMerger.DEFAULT_MERGER;
    }

    /** The params with the parent's merged into them, name by name; neither map is changed. */
    public final Map<String, String> mergeParams(Map<String, String> params, Map<String, String> parentParams) {
        Map<String, String> merged = new LinkedHashMap<>(params);
        for (Map.Entry<String, String> entry : parentParams.entrySet()) {
            String name = entry.getKey();
            merged.put(name, getMergerFor(name).merge(merged.get(name), entry.getValue()));
        }
        return merged;
    }
}
