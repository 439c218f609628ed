package ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Static factory methods for pre-sized collections.
 */
public final class CollectionFactory {

  /**
   * Creates a list with the given initial capacity.
   *
   * <p>For a capacity of zero the shared immutable empty list is returned.
   *
   * @param i the initial capacity of the returned list
   * @return an empty list
   * @exception IllegalArgumentException if {@code i} is negative.
   */
  public static <T> List<T> arrayListWithCapacity(int i)
  {
    // The empty list is immutable, so adding to a zero-capacity result throws
    // UnsupportedOperationException.
    return i == 0 ? Collections.<T>emptyList() : new ArrayList<T>(i);
  }

  public static <T> HashSet<T> newHashSet(int size) {
    return new HashSet<T>(capacityForSize(size));
  }

  /**
   * Gives a capacity that holds size entries under the 0.75 load factor, e.g. size 6 gives 6 /
   * 0.75 + 1 = 9.
   */
  public static int capacityForSize(int size) {
    if (size < 3) {
      return size + 1;
    } else if (size < (1 << 30)) {
      // 0.75 is the default load factor.
      return (int) (size / 0.75f + 1.0f);
    } else {
      // any large value
      return Integer.MAX_VALUE;
    }
  }

  public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int size) {
    return new LinkedHashMap<K, V>(capacityForSize(size));
  }
}
