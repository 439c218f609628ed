/*
 * Counts key-set deliveries in the shared ConfigCounters' counter11.
 */
package ads.client;

/** Slot 11 of ConfigCounters' callbacks: counts the key sets delivered to it in counter11. */
public final class EleventhDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public EleventhDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        // Both arguments are ignored; each delivery adds one, so three deliveries leave counter11
        // three higher.
        counters.counter11++;
    }
}
