/*
 * Counts key-set deliveries in the shared ConfigCounters' counter8.
 */
package ads.client;

/** Slot 8 of ConfigCounters' callbacks: counts the key sets delivered to it in counter8. */
public final class EighthDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public EighthDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        // Both arguments are ignored; each delivery adds one, so ten deliveries leave counter8 ten
        // higher.
        counters.counter8++;
    }
}
