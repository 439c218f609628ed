/*
 * Ignores both byte arrays and its tag. Each delivery adds one to counter3 of the ConfigCounters
 * it shares with the other slot callbacks.
 */
package ads.client;

/** Slot 3 of ConfigCounters' callbacks: counts the key sets delivered to it in counter3. */
public final class ThirdDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public ThirdDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        counters.counter3++;
    }
}
