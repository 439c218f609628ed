/*
 * Fixed-size wrapper around a FormatGroup array that offers lookup by reference, element-wise
 * equality and a lazily cached hash code.
 */
package ads.client;

import java.util.Arrays;

public final class ItemArray2 {
    public static final ItemArray2 EMPTY = new ItemArray2(new FormatGroup[0]);
    /**
     * Cached hash, where 0 means not yet computed. An array whose hash really is 0 is therefore
     * recomputed on every call.
     */
    public int hash;
    public final FormatGroup[] items;
    public final int size;

    public ItemArray2(FormatGroup... items) {
        this.items = items;
        this.size = items.length;
    }

    public final int indexOf(FormatGroup trackGroups) {
        for (int i = 0; i < this.size; i++) {
            // Compares by reference, not equals, so an equal but distinct group yields -1.
            if (this.items[i] == trackGroups) {
                return i;
            }
        }
        return -1;
    }

    public final FormatGroup itemAt(int index) {
        return this.items[index];
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ItemArray2.class != o.getClass()) {
            return false;
        }
        ItemArray2 other = (ItemArray2) o;
        // The size check short-circuits before the element-wise Arrays.equals comparison.
        return this.size == other.size && Arrays.equals(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        if (this.hash == 0) {
            this.hash = Arrays.hashCode(this.items);
        }
        return this.hash;
    }
}
