/*
 * Pairs a leaf box's int type from Mp4BoxTypes with a buffer over all of its bytes.
 */
package ads.client;

/** A leaf box read whole: its type, and its bytes from the start of its header. */
public final class Mp4Header {
    public final int type;
    public final NalBuffer data;

    public Mp4Header(int type, NalBuffer data) {
        this.type = type;
        this.data = data;
    }
}
