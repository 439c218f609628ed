/*
 * Holds a start time and an end time, both -1 until set, and converts them to and from a
 * serialized map keyed 0 and 1.
 */
package ads.client;

import java.util.HashMap;

public final class LongPairCache extends SerializedMap<Integer, Long> {
    public long startTime = -1;
    public long endTime = -1;

    public LongPairCache() {
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(Integer.valueOf(0), Long.valueOf(this.startTime));
        hashMap.put(Integer.valueOf(1), Long.valueOf(this.endTime));
        return hashMap;
    }

    public final void loadFromString(String str) {
        // A null decode result leaves both fields unchanged. A decoded map must hold Long values
        // under both keys, or unboxing throws.
        HashMap map = SerializedMap.decode(str);
        if (map != null) {
            this.startTime = ((Long) map.get(Integer.valueOf(0))).longValue();
            this.endTime = ((Long) map.get(Integer.valueOf(1))).longValue();
        }
    }

    public LongPairCache(String str) {
        this();
        loadFromString(str);
    }
}
