/*
 * Walks a LazyIterable by index over the source's shared cache. It pulls from the backing iterator
 * only when the index runs past the cached elements, so each element is read from the backing
 * iterator once.
 */
package ads.client;

import java.util.Iterator;

public final class ConcatenatedIterator implements Iterator {

  public final LazyIterable source;
  public int index;

  public ConcatenatedIterator(LazyIterable iterable) {
    this.source = iterable;
    this.index = 0;
  }

  @Override
  public final boolean hasNext() {
    if (index < source.cache.size()) {
      return true;
    } else {
      return source.iterator.hasNext();
    }
  }

  @Override
  public final Object next() {
    // Pull elements from the backing iterator until the cache reaches the index.
    while (index >= source.cache.size()) {
      LazyIterable iterable = source;
      iterable.cache.add(iterable.iterator.next());
    }
    // When the source is exhausted, the backing iterator's next fails before this point is
    // reached.
    return source.cache.get(index++);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
