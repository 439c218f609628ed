/*
 * Decodes the text once in the constructor into four nullable fields, and toMap rebuilds a map
 * from them.
 */
package ads.client;

import java.util.HashMap;

/** The text ViewSnapshotTask's method gives for a view: four values under keys 0 to 3. */
public final class ViewSignalValues extends SerializedMap<Integer, Long> {
    public Long primary;
    public Long secondary;
    public Long tertiary;
    public Long extra;

    public ViewSignalValues(String text) {
        HashMap<Integer, Long> map = SerializedMap.decode(text);
        // Text that does not decode leaves all four fields null.
        if (map != null) {
            primary = map.get(0);
            secondary = map.get(1);
            tertiary = map.get(2);
            extra = map.get(3);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // All four keys are always put, so a decoded {0: 5, 2: 7} comes back with keys 1 and 3
        // mapped to null.
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, primary);
        map.put(1, secondary);
        map.put(2, tertiary);
        map.put(3, extra);
        return map;
    }
}
