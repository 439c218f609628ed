/*
 * Adds one to the shared counter5 of its ConfigCounters for every key delivery, whatever session
 * and key-set ids arrive.
 */
package ads.client;

/** Slot 5 of ConfigCounters' callbacks: counts the key sets delivered to it in counter5. */
public final class FifthDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public FifthDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        // Each call adds exactly one, so the count equals the number of deliveries to this
        // callback.
        counters.counter5++;
    }
}
