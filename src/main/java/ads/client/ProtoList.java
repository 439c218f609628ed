/*
 * Wraps an ArrayList in an AbstractList and checks a one-way mutable flag before every write, so a
 * built list can be frozen where it is. Reads stay allowed once the list is frozen.
 */
package ads.client;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * The list behind a repeated field. A built message's lists are made immutable; a builder that
 * changes one first takes a mutable copy.
 */
public final class ProtoList<E> extends AbstractList<E> implements RandomAccess {
    private final ArrayList<E> elements;
    /**
     * Starts true; makeImmutable only ever clears it, and nothing in this class sets it back.
     */
    private boolean isMutable = true;

    public ProtoList(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    public final boolean isMutable() {
        return this.isMutable;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    /**
     * The copy always starts mutable, whatever this list's state, and its capacity is at least the
     * current size (size 5 with capacity 2 reserves 5). It copies element references, not the
     * elements themselves.
     */
    public final ProtoList<E> mutableCopyWithCapacity(int capacity) {
        ProtoList<E> copy = new ProtoList<>(Math.max(capacity, size()));
        copy.elements.addAll(this.elements);
        return copy;
    }

    /**
     * AbstractList's add(E), addAll and clear go through the set, add and remove overrides here,
     * so they also throw once the list is frozen.
     */
    private void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        return this.elements.set(index, element);
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        this.elements.add(index, element);
        // Bumping modCount makes iterators that are already open fail fast after this structural
        // change.
        this.modCount++;
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        this.modCount++;
        return this.elements.remove(index);
    }
}
