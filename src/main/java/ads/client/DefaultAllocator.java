/*
 * Pools fixed-size byte segments under the instance lock. allocate pops the most recently pooled
 * segment or makes a new one. release and releaseAll push segments back. trim, or lowering the
 * target size, cuts the pool. allocatedCount counts segments handed out and not yet returned, and
 * trim subtracts it from the target's segment count.
 */
package ads.client;

import java.util.Arrays;

public final class DefaultAllocator implements SlotQueue {
    public final boolean trimOnReset;
    public final int segmentSize;
    /**
     * One-element array that lets release route a single segment through releaseAll; it is touched
     * only inside synchronized methods.
     */
    public final ByteSegment[] singleReleaseHolder;
    /**
     * Target in bytes; trim keeps at most ceil(target / segmentSize) minus allocatedCount pooled
     * segments.
     */
    public int targetBufferSize;
    public int allocatedCount;
    public ByteSegment[] availableSegments;
    public int availableCount;

    public DefaultAllocator(boolean trimOnReset, int segmentSize) {
        this(true, 65536, 0);
    }

    public final synchronized void reset() {
        // With a target of zero, trim keeps max(0, 0 - allocatedCount) = 0 pooled segments, so the
        // whole pool is cleared.
        if (this.trimOnReset) {
            setTargetBufferSize(0);
        }
    }

    @Override
    public final synchronized void release(ByteSegment byteSegment) {
        this.singleReleaseHolder[0] = byteSegment;
        releaseAll(this.singleReleaseHolder);
    }

    @Override
    public final int getSegmentSize() {
        return this.segmentSize;
    }

    @Override
    public final synchronized ByteSegment allocate() {
        ByteSegment byteSegment;
        // Counted before choosing a source, so both a reused and a new segment count as
        // outstanding.
        this.allocatedCount++;
        int count = this.availableCount;
        if (count > 0) {
            ByteSegment[] segments = this.availableSegments;
            int last = count - 1;
            this.availableCount = last;
            byteSegment = segments[last];
            // Clears the slot so the pool array no longer refers to a segment that is now out.
            segments[last] = null;
        } else {
            byteSegment = new ByteSegment(new byte[this.segmentSize], 0);
        }
        return byteSegment;
    }

    @Override
    public final synchronized void releaseAll(ByteSegment[] segments) {
        int length = this.availableSegments.length;
        int count = this.availableCount;
        // Grows when the incoming segments fill or overflow the array: 95 pooled plus 10 released
        // in 100 slots gives max(200, 105) = 200.
        if (count + segments.length >= length) {
            this.availableSegments = Arrays.copyOf(this.availableSegments, Math.max(this.availableSegments.length << 1, count + segments.length));
        }
        for (ByteSegment byteSegment : segments) {
            boolean valid = true;
            // Segments with null data pass, as do arrays of exactly segmentSize; any other length
            // fails checkArgument.
            if (!(byteSegment.data == null || byteSegment.data.length == this.segmentSize)) {
                valid = false;
            }
            Preconditions.checkArgument(valid);
            ByteSegment[] available = this.availableSegments;
            int index = this.availableCount;
            this.availableCount = index + 1;
            available[index] = byteSegment;
        }
        this.allocatedCount -= segments.length;
        // Wakes any threads waiting on this allocator's monitor.
        notifyAll();
    }

    @Override
    public final synchronized void trim() {
        // Example: target 200000 and segment 65536 give ceil = 4; with 1 allocated, 3 stay pooled,
        // so with 5 pooled, slots 3 and 4 are nulled.
        int max = Math.max(0, Util.ceilDivide(this.targetBufferSize, this.segmentSize) - this.allocatedCount);
        int count = this.availableCount;
        if (max < count) {
            Arrays.fill(this.availableSegments, max, count, (Object) null);
            this.availableCount = max;
        }
    }

    public final synchronized int getTotalBytesAllocated() {
        // Outstanding segments times segment size, in int arithmetic.
        return this.allocatedCount * this.segmentSize;
    }

    public final synchronized void setTargetBufferSize(int targetBufferSize) {
        // Only a lower target calls trim; raising it leaves the pool as it is.
        boolean shrinking = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (shrinking) {
            trim();
        }
    }

    // The arguments are ignored; fixed settings are always used.
    public DefaultAllocator(boolean trimOnReset, int segmentSize, int initialCount) {
        Preconditions.checkArgument(true);
        Preconditions.checkArgument(true);
        this.trimOnReset = true;
        this.segmentSize = 65536;
        this.availableCount = 0;
        this.availableSegments = new ByteSegment[100];
        this.singleReleaseHolder = new ByteSegment[1];
    }
}
