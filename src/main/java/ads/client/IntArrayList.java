/*
 * Stores ints in an array that grows by half plus one, to at least 10 slots, with size marking the
 * used prefix. Every change first checks isModifiable, and structural changes bump modCount so
 * that AbstractList's iterators notice them. After makeImmutable the list stays read-only, and
 * withValue is the way to a larger writable copy.
 */
package ads.client;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A repeated int field's list, holding its values unboxed. The shared empty list is frozen.
 */
public final class IntArrayList extends AbstractList<Integer> implements IntegerValueSink, RandomAccess {
    /**
     * Built with isModifiable false, so any write to the shared empty list throws
     * UnsupportedOperationException.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);

    /**
     * Slots from size up to array.length are spare capacity and may hold old values; only indices
     * below size are elements.
     */
    public int[] array;
    public int size;
    public boolean isModifiable;

    public IntArrayList(int[] array, int size, boolean isModifiable) {
        this.array = array;
        this.size = size;
        this.isModifiable = isModifiable;
    }

    @Override
    public boolean isModifiable() {
        return this.isModifiable;
    }

    @Override
    public void makeImmutable() {
        this.isModifiable = false;
    }

    public void ensureModifiable() {
        if (!this.isModifiable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A modifiable copy with room for capacity values. */
    @Override
    public IntegerValueSink withValue(int capacity) {
        // capacity must hold every current value, and Arrays.copyOf pads the rest with zeros: size
        // 3 with capacity 8 gives three values and five spare slots.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    /** Appends the value. */
    @Override
    public void setValue(int value) {
        ensureModifiable();
        if (this.size == this.array.length) {
            // An empty list grows to 10 slots, a full one of 10 to 10*3/2+1 = 16, and one of 16 to
            // 25.
            this.array = Arrays.copyOf(this.array, Math.max(10, this.size * 3 / 2 + 1));
        }
        this.array[this.size++] = value;
        this.modCount++;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }

    @Override
    public Integer get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Integer set(int index, Integer element) {
        ensureModifiable();
        checkIndex(index);
        int old = this.array[index];
        // set replaces a value without changing the size, so modCount stays the same.
        this.array[index] = element;
        return old;
    }

    @Override
    public void add(int index, Integer element) {
        ensureModifiable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, Math.max(10, this.size * 3 / 2 + 1));
        }
        // Shifts the tail one slot right to open index; when index equals size, which appends,
        // this copies nothing.
        System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public Integer remove(int index) {
        ensureModifiable();
        checkIndex(index);
        int old = this.array[index];
        // Shifts the tail left over the removed value; the old last slot keeps its value but now
        // lies past size.
        System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        this.size--;
        this.modCount++;
        return old;
    }
}
