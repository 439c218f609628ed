/*
 * Adds one to the shared counter1 of its ConfigCounters for every key delivery, whatever session
 * and key-set ids arrive.
 */
package ads.client;

/** Slot 1 of ConfigCounters' callbacks: counts the key sets delivered to it in counter1. */
public final class FirstDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public FirstDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        // Each call adds exactly one, so the count equals the number of deliveries to this
        // callback.
        counters.counter1++;
    }
}
