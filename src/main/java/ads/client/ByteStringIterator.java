/*
 * Walks the bytes of a ByteString from index 0 upward, advancing offset once per nextByte call
 * until it reaches the size captured at construction.
 */
package ads.client;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a ByteString.
 */
public final class ByteStringIterator extends AbstractByteIterator {
    public final ByteString source;
    public int offset = 0;
    public final int size;

    public ByteStringIterator(ByteString source) {
        this.source = source;
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return offset < size;
    }

    @Override
    public final byte nextByte() {
        // Past the end it throws rather than reading out of range.
        if (offset >= size) {
            throw new NoSuchElementException();
        }
        return source.byteAt(offset++);
    }

}
