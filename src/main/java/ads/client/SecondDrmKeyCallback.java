/*
 * Each key delivery increments the shared ConfigCounters' counter2 without looking at the session
 * or key set ids; tag is only stored.
 */
package ads.client;

/** Slot 2 of ConfigCounters' callbacks: counts the key sets delivered to it in counter2. */
public final class SecondDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public SecondDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        counters.counter2++;
    }
}
