package ads.client;

/**
 * Contract for a queue of ByteSegment items plus an integer state.
 */
public interface SlotQueue {
    int getState();

    void setItems(ByteSegment[] items);

    void clear();

    ByteSegment peek();

    void add(ByteSegment segment);
}
