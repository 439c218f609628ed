/*
 * DRM key callback whose only effect is to add one to a shared counter. It keeps the tag it was
 * built with but reads neither the tag nor the ids.
 */
package ads.client;

/** Slot 7 of ConfigCounters' callbacks: counts the key sets delivered to it in counter7. */
public final class SeventhDrmKeyCallback implements DrmKeyCallback {
    public final ConfigCounters counters;
    public final Object tag;

    public SeventhDrmKeyCallback(ConfigCounters counters, Object tag) {
        this.counters = counters;
        this.tag = tag;
    }

    @Override
    public void onKeysReceived(byte[] sessionId, byte[] keySetId) {
        // Every delivery counts, whatever the ids. For example, three deliveries raise counter7 by
        // three.
        counters.counter7++;
    }
}
