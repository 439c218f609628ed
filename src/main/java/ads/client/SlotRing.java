/*
 * Holds a fixed-size chunk array, a position starting at -1, and a format cursor.
 */
package ads.client;

public final class SlotRing {
    public final SampleChunk[] slots;
    public int index;
    public MediaFormatWrapper cursor;

    public SlotRing(int capacity) {
        this.slots = new SampleChunk[capacity];
        this.index = -1;
    }
}
