/*
 * Wraps a map-entry iterator so that next returns entries whose value is a LazyField inside a
 * LazyEntry, and passes other entries through unchanged. hasNext and remove delegate, so remove
 * acts on the underlying iterator.
 */
package ads.client;

import java.util.Iterator;
import java.util.Map;

/** Iterator over map entries that wraps entries whose value is a lazy field. */
public final class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
  public Iterator<Map.Entry<K, Object>> iterator;

  @Override
  public void remove() {
    iterator.remove();
  }

  @Override
  public Map.Entry<K, Object> next() {
    Map.Entry<K, Object> entry = iterator.next();
    if (entry.getValue() instanceof LazyField) {
      return new LazyEntry<K>((Map.Entry) entry);
    }
    return entry;
  }
  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }
  public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
    this.iterator = iterator;
  }

}
