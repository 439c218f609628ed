/*
 * Counts key deliveries on a shared ConfigCounters: each onKeysReceived call adds one to its
 * counter4.
 */
package ads.client;

/** Slot 4 of ConfigCounters' callbacks: counts the key sets delivered to it in counter4. */
public final class FourthDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public FourthDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        // The session id, key set id and tag are all ignored; only the count changes.
        counters.counter4++;
    }
}
