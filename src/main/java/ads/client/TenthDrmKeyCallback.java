/*
 * Ignores both byte arrays and its tag. Each delivery adds one to counter10 of the ConfigCounters
 * it shares with the other slot callbacks.
 */
package ads.client;

/** Slot 10 of ConfigCounters' callbacks: counts the key sets delivered to it in counter10. */
public final class TenthDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public TenthDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        counters.counter10++;
    }
}
