/*
 * Node of a singly linked chain of segments, each covering the range from start to end, where end
 * is start plus length.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class BufferSegment {

    public final long start;
    public final long end;
    public boolean owned;
    @Nullable
    public BufferSegment next;
    @Nullable
    public ByteSegment data;

    public BufferSegment(long start, int length) {
        this.start = start;
        this.end = start + ((long) length);
    }

    /**
     * Drops this node's data and returns the next node; the next link itself is left in place.
     */
    public final BufferSegment popNext() {
        this.data = null;
        return this.next;
    }
}
