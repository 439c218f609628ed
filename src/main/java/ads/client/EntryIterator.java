/*
 * Walks a MapDelegate's entries list by index, then its overflow map through a lazily made
 * iterator; pos holds the index of the last entry returned.
 */
package ads.client;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks a MapDelegate's list entries, then its overflow entries; remove goes to the map. */
public final class EntryIterator implements Iterator<Map.Entry> {
    public final MapDelegate map;
    public int pos = -1;
    public boolean nextCalledBeforeRemove;
    public Iterator<Map.Entry> overflowIterator;

    public EntryIterator(MapDelegate map, MapDelegateAccess unused) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public final Iterator<Map.Entry> overflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public boolean hasNext() {
        return this.pos + 1 < this.map.entries.size() || (!this.map.overflow.isEmpty() && overflowIterator().hasNext());
    }

    @Override
    public Map.Entry next() {
        this.nextCalledBeforeRemove = true;
        // Past the end of the list, pos keeps growing; remove uses pos >= size to tell that the
        // last entry came from overflow.
        if (++this.pos < this.map.entries.size()) {
            return (Map.Entry) this.map.entries.get(this.pos);
        }
        if (this.map.overflow.isEmpty()) {
            throw new NoSuchElementException();
        }
        return overflowIterator().next();
    }

    @Override
    public void remove() {
        if (!this.nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalledBeforeRemove = false;
        this.map.checkMutable();
        if (this.pos < this.map.entries.size()) {
            // pos steps back one, so the next call to next() reads the same index again, where the
            // following entry sits once removal shortens the list.
            this.map.remove(((Map.Entry) this.map.entries.get(this.pos--)).getKey());
        } else {
            overflowIterator().remove();
        }
    }
}
