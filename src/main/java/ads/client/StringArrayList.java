/*
 * Stores strings lazily: an element may sit as a String or a ByteString, and only get decodes
 * bytes, writing the String back in place when the bytes are valid UTF-8 so later reads skip
 * decoding. set and remove return the old element as a String without caching it, and structural
 * changes bump modCount so AbstractList's iterators detect concurrent modification.
 */
package ads.client;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * The list behind a repeated string field: elements are held as read, a String or the ByteString
 * of its UTF-8; bytes that are valid UTF-8 are replaced by their String when first read.
 */
@SuppressWarnings("rawtypes")
public final class StringArrayList extends AbstractList implements StringListView, RandomAccess {
    public final List<Object> list;

    public StringArrayList(int initialCapacity) {
        this.list = new ArrayList<>(initialCapacity);
    }

    @Override
    public String get(int index) {
        Object element = this.list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        ByteString bytes = (ByteString) element;
        String text = bytes.toStringUtf8();
        // Invalid UTF-8 is still returned decoded but stays stored as bytes, so getRaw and asList
        // keep the original bytes and every get decodes it again.
        if (bytes.isValidUtf8()) {
            this.list.set(index, text);
        }
        return text;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public String set(int index, Object element) {
        // modCount is not bumped here because replacing an element leaves the size unchanged, in
        // line with AbstractList's rule that only structural changes count.
        Object old = this.list.set(index, element);
        return old instanceof String ? (String) old : ((ByteString) old).toStringUtf8();
    }

    @Override
    public void add(int index, Object element) {
        this.list.add(index, element);
        this.modCount++;
    }

    @Override
    public String remove(int index) {
        Object old = this.list.remove(index);
        this.modCount++;
        return old instanceof String ? (String) old : ((ByteString) old).toStringUtf8();
    }

    /** Copies another StringListView's elements as it holds them, without decoding bytes. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean addAll(java.util.Collection c) {
        // modCount rises even when c is empty and nothing changed; any other collection's elements
        // are added as they are, with no check that they are Strings or ByteStrings.
        boolean changed = c instanceof StringListView
                ? this.list.addAll(((StringListView) c).asList())
                : this.list.addAll(c);
        this.modCount++;
        return changed;
    }

    @Override
    public Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public void addBytes(ByteString bytes) {
        this.list.add(bytes);
        this.modCount++;
    }

    @Override
    public List<?> asList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public StringListView asUnmodifiable() {
        return new UnmodifiableStringList(this);
    }
}
