/*
 * Immutable pair of a string key and a long timestamp, with no equals or hashCode of its own.
 */
package ads.client;

public final class TimestampedKey {
    public final String key;
    public final long timestamp;

    public TimestampedKey(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
