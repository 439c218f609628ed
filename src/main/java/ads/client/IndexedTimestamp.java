/*
 * Immutable pair of an int index and a long timestamp, with static accessors for each.
 */
package ads.client;

public final class IndexedTimestamp {
    public final int index;
    public final long timestamp;

    public IndexedTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    public static long getTimestamp(IndexedTimestamp indexedTimestamp) {
        return indexedTimestamp.timestamp;
    }

    public static int getIndex(IndexedTimestamp indexedTimestamp) {
        return indexedTimestamp.index;
    }

    /**
     * The marker argument is ignored, and construction delegates to the two-argument constructor.
     */
    public IndexedTimestamp(int index, long timestamp, SyntheticMarker marker) {
        this(index, timestamp);
    }
}
