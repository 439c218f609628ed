/*
 * Each iterator() call returns a new ConcatenatedIterator over this object. The source iterator
 * and the cache list are fields that every returned iterator shares, so elements already pulled
 * are served from the cache instead of the source.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iterates a one-pass iterator any number of times: the elements are pulled from it only as an
 * iterator (ConcatenatedIterator) first reaches them, and kept in cache for the others.
 */
public final class LazyIterable implements Iterable {
    public final List cache = new ArrayList();
    public final Iterator iterator;

    public LazyIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        return new ConcatenatedIterator(this);
    }
}
