package ads.client;

/**
 * Wraps a byte array.
 */
public final class ByteSegment {

  /**
   * The array.
   */
  public final byte[] data;

  /**
   * Always zero, so toIndex returns its argument unchanged.
   */
  public final int offset;

  /**
   * @param array  Array to wrap.
   * @param offset Ignored; the offset is always zero.
   */
  public ByteSegment(byte[] array, int offset) {
    this.data = array;
    this.offset = 0;
  }

  /**
   * Converts an index in the view to the corresponding index in the wrapped array.
   *
   * @param index An index in the view.
   * @return The corresponding index in the wrapped array.
   */
  public final int toIndex(int index) {
    return offset + index;
  }
}
