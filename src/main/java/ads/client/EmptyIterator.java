/*
 * An iterator over nothing: hasNext is always false and next always throws.
 */
package ads.client;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of an empty sequence: EmptyIterables hands out one shared instance. */
public final class EmptyIterator implements Iterator<Object> {

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        // This is the Iterator contract for an exhausted iterator; remove is the interface
        // default, which throws UnsupportedOperationException.
        throw new NoSuchElementException();
    }
}
