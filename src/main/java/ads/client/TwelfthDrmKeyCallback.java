/*
 * Ignores the session id, the key-set id and the tag; each delivery adds one to the shared
 * counters object.
 */
package ads.client;

/** Slot 12 of ConfigCounters' callbacks: counts the key sets delivered to it in counter12. */
public final class TwelfthDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public TwelfthDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        counters.counter12++;
    }
}
