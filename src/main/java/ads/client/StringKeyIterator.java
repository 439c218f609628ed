/*
 * Read-only iterator over the strings of an UnmodifiableStringList. It walks the iterator of the
 * list that UnmodifiableStringList.unwrap returns.
 */
package ads.client;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public Iterator<String> delegate;
    public final UnmodifiableStringList owner;

    public StringKeyIterator(UnmodifiableStringList unmodifiableStringList) {
        this.owner = unmodifiableStringList;
        // The delegate iterator is taken once, at construction.
        this.delegate = UnmodifiableStringList.unwrap(this.owner).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so the unwrapped list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
