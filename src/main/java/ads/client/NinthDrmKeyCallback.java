/*
 * Increments counter9 on the shared ConfigCounters once per onKeysReceived call, whatever ids
 * arrive.
 */
package ads.client;

/** Slot 9 of ConfigCounters' callbacks: counts the key sets delivered to it in counter9. */
public final class NinthDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public NinthDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        counters.counter9++;
    }
}
