/*
 * Keeps per-sample metadata and payload in five parallel arrays used as one ring: add writes at
 * writeIndex, read peeks at readIndex, next advances it, and skipTo jumps readIndex forward to a
 * flagged entry. finishedWrites counts the entries currently held, and totalRead counts the
 * entries removed since the last clear. Every public method except clear is synchronized on the
 * instance, and each slot index must refer to the same entry in all five arrays.
 */
package ads.client;

/**
 * Circular buffer of sample entries that grows by 1000 entries whenever it fills up.
 */
public final class SampleInfoQueue {
    /**
     * Entries currently held; add grows the arrays the moment this would equal capacity, so
     * outside add it stays below capacity.
     */
    public int finishedWrites;
    public int[] flags;
    /**
     * Slot of the oldest entry; read and next use it, and it wraps to 0 at capacity.
     */
    public int readIndex;
    public byte[][] data;
    public int capacity;
    public int[] sizes;
    public long[] presentationTimes;
    /**
     * Slot the next add writes; the newest entry sits just before it, cyclically.
     */
    public int writeIndex;
    /**
     * Entries removed by next or skipTo since construction or the last clear.
     */
    public int totalRead;
    public long[] timestamps;

    public SampleInfoQueue() {
        int initialCapacity = 1000;
        this.capacity = initialCapacity;
        this.presentationTimes = new long[initialCapacity];
        this.timestamps = new long[this.capacity];
        this.flags = new int[this.capacity];
        this.sizes = new int[this.capacity];
        this.data = new byte[this.capacity][];
    }

    /**
     * Only resets the counters. The arrays keep their grown capacity and old entries until add
     * overwrites them.
     */
    public final void clear() {
        this.totalRead = 0;
        this.finishedWrites = 0;
        this.readIndex = 0;
        this.writeIndex = 0;
    }

    /**
     * Writes the entry at writeIndex first and then counts it; the queue never reports full,
     * because reaching capacity grows it within this same call.
     */
    public final synchronized void add(long timeUs, int flags, long presentationTimeUs, int size, byte[] data) {
        this.timestamps[this.writeIndex] = timeUs;
        this.presentationTimes[this.writeIndex] = presentationTimeUs;
        this.sizes[this.writeIndex] = size;
        this.flags[this.writeIndex] = flags;
        this.data[this.writeIndex] = data;
        int i = this.finishedWrites + 1;
        finishedWrites = i;
        if (i == capacity) {
            // Full: copy into larger arrays, unwrapping so the oldest entry comes first.
            int newCapacity = capacity + 1000;
            long[] newPresentationTimes = new long[newCapacity];
            long[] newTimestamps = new long[newCapacity];
            int[] newFlags = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            byte[][] newData = new byte[newCapacity][];
            // Full means writeIndex + 1 wraps onto readIndex. Entries from readIndex to the end go
            // first, then the readIndex entries before it. Example: capacity 1000 and readIndex
            // 300 copy 700 entries to 0..699, then 300 to 700..999.
            int beforeWrap = capacity - readIndex;
            System.arraycopy(this.presentationTimes, this.readIndex, newPresentationTimes, 0, beforeWrap);
            System.arraycopy(this.timestamps, this.readIndex, newTimestamps, 0, beforeWrap);
            System.arraycopy(this.flags, this.readIndex, newFlags, 0, beforeWrap);
            System.arraycopy(this.sizes, this.readIndex, newSizes, 0, beforeWrap);
            System.arraycopy(this.data, this.readIndex, newData, 0, beforeWrap);
            // i becomes readIndex, the number of newer entries in slots 0 to readIndex - 1; with
            // readIndex 0 this second copy moves nothing.
            i = this.readIndex;
            System.arraycopy(this.presentationTimes, 0, newPresentationTimes, beforeWrap, i);
            System.arraycopy(this.timestamps, 0, newTimestamps, beforeWrap, i);
            System.arraycopy(this.flags, 0, newFlags, beforeWrap, i);
            System.arraycopy(this.sizes, 0, newSizes, beforeWrap, i);
            System.arraycopy(this.data, 0, newData, beforeWrap, i);
            this.presentationTimes = newPresentationTimes;
            this.timestamps = newTimestamps;
            this.flags = newFlags;
            this.sizes = newSizes;
            this.data = newData;
            this.readIndex = 0;
            // The entry just written lands at old capacity - 1, so the next write goes to the old
            // capacity, e.g. index 1000 of 2000.
            this.writeIndex = this.capacity;
            // All old slots are now full and in order, so the count equals the old capacity, which
            // must be read before capacity itself is raised.
            this.finishedWrites = this.capacity;
            this.capacity = newCapacity;
            return;
        }
        // Plain advance with wrap, reached only when this add did not fill the queue.
        i = this.writeIndex + 1;
        this.writeIndex = i;
        if (i == this.capacity) {
            this.writeIndex = 0;
        }
    }

    /**
     * Copies the oldest entry into the holders without removing it; next() removes it.
     */
    public final synchronized boolean read(DecoderInputBuffer2 flags, Payload payload) {
        // An empty queue leaves both holders untouched.
        if (this.finishedWrites == 0) {
            return false;
        }
        flags.timeUs = this.timestamps[this.readIndex];
        flags.size = this.sizes[this.readIndex];
        flags.flags = this.flags[this.readIndex];
        // payload.size receives the presentation time, not the byte size, which goes to
        // flags.size.
        payload.size = this.presentationTimes[this.readIndex];
        payload.data = this.data[this.readIndex];
        return true;
    }

    /**
     * Drops entries up to the last one at or before timeUs whose flag bit 0 is set.
     *
     * @return that entry's presentation time, or -1 if there is none.
     */
    public final synchronized long skipTo(long timeUs) {
        // An empty queue and a timeUs before the oldest entry both return -1 without changing
        // anything.
        if (this.finishedWrites != 0 && timeUs >= this.timestamps[this.readIndex]) {
            // The newest entry sits just before writeIndex, which wraps to capacity - 1 when
            // writeIndex is 0.
            int lastIndex = (this.writeIndex == 0 ? this.capacity : this.writeIndex) - 1;
            // A timeUs past the newest entry drops nothing, even if flagged entries exist.
            if (timeUs > this.timestamps[lastIndex]) {
                return -1;
            }
            int index = this.readIndex;
            int count = 0;
            int found = -1;
            // Stops at the first timestamp past timeUs. found is the offset of the last flagged
            // entry seen, e.g. timestamps 0, 10, 20, 30 with bit 0 set at 0 and 20 and timeUs 25
            // give found 2.
            while (index != this.writeIndex && this.timestamps[index] <= timeUs) {
                if ((this.flags[index] & 1) != 0) {
                    found = count;
                }
                index = (index + 1) % this.capacity;
                count++;
            }
            // With no flagged entry at or before timeUs, the queue stays as it was.
            if (found == -1) {
                return -1;
            }
            // found is 0 when only the oldest entry qualifies; then nothing is dropped.
            this.finishedWrites -= found;
            // With found 2 from the example above, readIndex moves two slots, wrapping at
            // capacity, and the flagged entry at 20 becomes the one read returns.
            this.readIndex = (this.readIndex + found) % this.capacity;
            this.totalRead += found;
            return this.presentationTimes[this.readIndex];
        }
        return -1;
    }

    /**
     * Call only when the queue is not empty, since the count is not checked and would go negative.
     * Returns the new oldest entry's presentation time, or once empty, the removed entry's
     * presentation time plus its size, e.g. 5000 + 200 = 5200.
     */
    public final synchronized long next() {
        this.finishedWrites--;
        // i keeps the removed slot so its values can form the return value once the queue becomes
        // empty.
        int i = this.readIndex;
        this.readIndex = i + 1;
        this.totalRead++;
        if (this.readIndex == this.capacity) {
            this.readIndex = 0;
        }
        if (this.finishedWrites > 0) {
            return this.presentationTimes[this.readIndex];
        }
        return this.presentationTimes[i] + ((long) this.sizes[i]);
    }
}
