/*
 * Wraps an AtomicLongArray of fixed length whose slots all start at zero; getStore hands out the
 * array itself, so callers update the shared slots atomically.
 */
package ads.client;

import java.util.concurrent.atomic.AtomicLongArray;

/** A fixed number of slots, each holding a long that DelayedRunnable sets later. */
public final class SlotStore {
    public final AtomicLongArray store;

    public SlotStore(int slots) {
        this.store = new AtomicLongArray(slots);
    }

    public static AtomicLongArray getStore(SlotStore owner) {
        return owner.store;
    }
}
