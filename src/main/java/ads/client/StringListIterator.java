/*
 * Gives read-only list iteration: each navigation call goes to a ListIterator over the owner's
 * underlying list, and remove, set and add always throw UnsupportedOperationException. Elements
 * are returned exactly as the delegate yields them.
 */
package ads.client;

import java.util.ListIterator;

/** A read-only list iterator over an UnmodifiableStringList's list; every change throws. */
public final class StringListIterator implements ListIterator<String> {
    @SuppressWarnings("unchecked")
    public final ListIterator<String> delegate;

    @SuppressWarnings("unchecked")
    public StringListIterator(UnmodifiableStringList owner, int index) {
        // The delegate starts at the given index, so the first next returns the element at that
        // index; an index outside zero to size makes listIterator throw IndexOutOfBoundsException
        // here.
        this.delegate = UnmodifiableStringList.unwrap(owner).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public String next() {
        return this.delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public String previous() {
        return this.delegate.previous();
    }

    @Override
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String element) {
        throw new UnsupportedOperationException();
    }
}
