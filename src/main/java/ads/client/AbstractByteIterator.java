/*
 * Subclasses supply hasNext and nextByte; next boxes each byte, and remove always throws
 * UnsupportedOperationException, so iterating never changes the source.
 */
package ads.client;

import java.util.Iterator;

/**
 * An iterator over bytes that hands each out as a Byte through nextByte.
 */
public abstract class AbstractByteIterator implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
