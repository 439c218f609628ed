/*
 * Bit flags on a buffer, replaced whole by setFlags and zeroed by clear.
 */
package ads.client;

/** A buffer's flags: 4 marks the end of the stream. */
public abstract class BufferBase {
    public int flags;

    public void clear() {
        flags = 0;
    }

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set.
        return (flags & flag) == flag;
    }

    public final boolean isEndOfStream() {
        return hasFlag(4);
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }
}
