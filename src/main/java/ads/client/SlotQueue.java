package ads.client;

/**
 * Contract for a pool of ByteSegment items of one segment size.
 */
public interface SlotQueue {
    int getSegmentSize();

    void releaseAll(ByteSegment[] items);

    void trim();

    ByteSegment allocate();

    void release(ByteSegment segment);
}
