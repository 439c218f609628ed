/*
 * Counts DRM key deliveries on a shared ConfigCounters: every onKeysReceived call adds one to
 * counter6, whatever session or key-set ids it gets, and the tag is only kept.
 */
package ads.client;

/** Slot 6 of ConfigCounters' callbacks: counts the key sets delivered to it in counter6. */
public final class SixthDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public SixthDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        counters.counter6++;
    }
}
