package ads.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A {@link ByteArrayOutputStream} whose buffers are taken from and returned to a {@link BufferPool}.
 */
public final class PooledByteArrayStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteArrayStream(BufferPool pool2, int initialSize) {
        this.pool = pool2;
        // The first buffer is at least 256 bytes, so an initialSize of 10 still asks the pool for
        // 256.
        this.buf = pool2.get(Math.max(initialSize, 256));
    }

    // Grows the buffer to twice the needed size when the extra bytes do not fit.
    public final void ensureCapacity(int extra) {
        int newCapacity = this.count + extra;
        if (newCapacity > this.buf.length) {
            // With count 300 and extra 50 against a 256-byte buffer, the pool is asked for 700
            // bytes. Only the 300 written bytes are copied.
            byte[] newBuf = this.pool.get(newCapacity << 1);
            System.arraycopy(this.buf, 0, newBuf, 0, this.count);
            this.pool.put(this.buf);
            this.buf = newBuf;
        }
    }

    @Override
    public final void close() throws IOException {
        this.pool.put(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.pool.put(this.buf);
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        // Growing through the pool first leaves the superclass with enough room, so it never
        // allocates a buffer outside the pool.
        ensureCapacity(len);
        super.write(b, off, len);
    }

    @Override
    public final synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }
}
