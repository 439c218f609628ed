/*
 * Holds one input sample's byte buffer, timestamp and crypto info, and checks before a write that
 * the buffer can take more bytes. The buffer is not created here, so any space check throws until
 * a caller assigns one.
 */
package ads.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DecoderInputBuffer extends BufferBase {
    public ByteBuffer buffer;
    public long timestampUs;
    public final CryptoInfo formatHolder;

    public DecoderInputBuffer(int i) {
        this.formatHolder = new CryptoInfo();
    }


    public final ByteBuffer throwTooSmall(int i) {
        int currentCapacity = this.buffer == null ? 0 : this.buffer.capacity();
        throw new IllegalStateException(new StringBuilder(44).append("Buffer too small (").append(currentCapacity).append(" < ").append(i).append(")").toString());
    }

    public final boolean isEncrypted() {
        return this.hasFlag(1073741824);
    }

    @Override
    public final void clear() {
        super.clear();
        if (this.buffer != null) {
            ((Buffer) this.buffer).clear();
        }
    }


    public final void ensureSpaceFor(int i) {
        if (this.buffer == null) {
            this.throwTooSmall(i);
            return;
        }
        int requiredCapacity = this.buffer.capacity();
        // Example: with capacity 100, position 90 and i of 20 the needed size is 110, so it throws
        // "Buffer too small (100 < 110)". With no buffer the message reports 0.
        int newCapacity = this.buffer.position() + i;
        if (requiredCapacity < newCapacity) {
            this.throwTooSmall(newCapacity);
        }
    }

}
