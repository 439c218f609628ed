/*
 * Exposes an in-memory ByteBuffer through the SeekableChannel interface. Seek, read and position
 * all move one shared cursor on a duplicate of the caller's buffer, while mapRegion hands out
 * slices without disturbing that cursor.
 */
package ads.client;

import java.nio.ByteBuffer;

/**
 * A seekable channel over an in-memory {@link ByteBuffer}.
 */
public final class ByteBufferDataSource implements SeekableChannel {

    public final ByteBuffer buffer;

    /**
     * Constructor.
     *
     * @param buffer buffer
     */
    public ByteBufferDataSource(final ByteBuffer buffer) {
        // The duplicate shares content with the caller's buffer but has its own position and
        // limit, so seeks here leave the caller's cursor alone.
        this.buffer = buffer.duplicate();
    }

    @Override
    public ByteBuffer mapRegion(long offset, long size) {
        int originalPosition = buffer.position();

        buffer.position((int) offset);

        // Offset and size are cast to int. The slice starts at offset and is limited to size
        // bytes, and then the original cursor is restored.
        ByteBuffer region = buffer.slice();
        region.limit((int) size);

        buffer.position(originalPosition);

        return region;
    }

    @Override
    public void seek(long position) {
        buffer.position((int) position);
    }

    @Override
    public long position() {
        return buffer.position();
    }

    @Override
    public int read(ByteBuffer destination) {
        // End of data is reported as -1 only when the destination still has room; a full
        // destination gets 0 instead.
        if (buffer.remaining() == 0 && destination.remaining() > 0) {
            return -1;
        }

        int bytesToRead = Math.min(destination.remaining(), buffer.remaining());
        byte[] bytes = new byte[bytesToRead];

        buffer.get(bytes);
        destination.put(bytes);

        return bytesToRead;
    }

    @Override
    public long size() {
        // Size is the limit of the duplicate, not its capacity.
        return buffer.limit();
    }

    @Override
    public void close() {

    }
}
