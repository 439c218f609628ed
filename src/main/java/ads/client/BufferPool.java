/*
 * Keeps reusable byte arrays within a total byte budget and tracks them both by arrival order and
 * by length. put adds a buffer to both lists and then evicts the oldest until the total fits. get
 * hands out the shortest stored buffer that is at least as long as requested, or else allocates a
 * new one. Every method is synchronized because the two lists and currentSize must change
 * together.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class BufferPool {

  public static final Comparator<byte[]> COMPARATOR =
    new ByteArrayLengthComparator();

  public final List<byte[]> insertionOrder = new ArrayList<>();

  public final List<byte[]> sortedBuffers = new ArrayList<>(64);

  public final int maxSize;

  public int currentSize = 0;

  public BufferPool(int maxSize) {
    this.maxSize = maxSize;
  }

  public final synchronized void put(byte[] buffer) {
    // A null buffer or one longer than the whole budget is dropped without being stored.
    if (buffer == null || buffer.length > maxSize) {
      return;
    }
    // Store the new buffer. We preserve the insertion order for trimming, and add to the array in a
    // position that maintains the size ordering.
    insertionOrder.add(buffer);
    int pos = Collections.binarySearch(sortedBuffers, buffer, COMPARATOR);
    // binarySearch returns minus the insertion point minus one when no equal length exists, so -3
    // becomes index 2. When an equal length is found, its index is used as is.
    if (pos < 0) {
      pos = -pos - 1;
    }
    sortedBuffers.add(pos, buffer);
    // Increment the current size.
    currentSize += buffer.length;
    trim();
  }

  public final synchronized byte[] get(int length) {
    for (int i = 0; i < sortedBuffers.size(); i++) {
      byte[] buffer = sortedBuffers.get(i);
      if (buffer.length >= length) {
        currentSize -= buffer.length;
        sortedBuffers.remove(i);
        insertionOrder.remove(buffer);
        return buffer;
      }
    }
    // A hit can be longer than requested, while a miss gives a new array of exactly length that is
    // not counted in currentSize.
    return new byte[length];
  }

  public final synchronized void trim() {
    // Eviction goes by age, not size, so a large new buffer can push out several older small ones.
    while (currentSize > maxSize) {
      byte[] buffer = insertionOrder.remove(0);
      sortedBuffers.remove(buffer);
      currentSize -= buffer.length;
    }
  }

}
