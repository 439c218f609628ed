/*
 * Abstract byte sequence with static factories that either hand a caller's array to
 * ArrayByteString (wrap) or copy a checked range through a copier chosen at class load (copyFrom),
 * plus UTF-8 conversion and a lazily cached hash. Subclasses supply size, byte access, copyTo and
 * partialHash, and toByteArray and hashCode are built on copyTo and partialHash.
 */
package ads.client;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * Abstract sequence of bytes whose hash code is computed once and cached.
 */
public abstract class ByteString implements Serializable, Iterable<Byte> {

  /**
   * Picked once when the class loads: the Unsafe-based copier when UnsafeAccess reports it
   * available, otherwise the safe one.
   */
  public static final ByteTransformer copier =
      UnsafeAccess.isAvailable() ? new ByteRangeCopier() : new SafeByteRangeCopier();

  public static final ByteString EMPTY = new ArrayByteString(Internal.EMPTY_BYTE_ARRAY  );

  public int cachedHash =0;

  /**
   * Passes the caller's array to ArrayByteString directly, without going through copier as
   * copyFrom does.
   */
  public static ByteString wrap(final byte[] bytes) {
    return new ArrayByteString(bytes);
  }

  public static ByteString copyFromUtf8(final String text){
    return new ArrayByteString( text.getBytes(Internal.UTF_8));
  }

  public static ByteStreamHolder newOutput(final int initialCapacity){
    return new ByteStreamHolder(initialCapacity);
  }


  /** @return length of this ByteString. */
  public abstract int size();

  public abstract byte byteAt(int index);

  public abstract byte internalByteAt(int index);

  public abstract ByteString substring(int beginIndex, int endIndex);

  public static int checkRange(int from, int to, int index) {
    final int size = to-from;
    // ORing the four values sets the sign bit if any one is negative, so a single test covers
    // every bad case. For example, from=2, to=5, index=4 gives index-to=-1 and throws the
    // end-index error, while to equal to index passes.
    if ((from | to | size | (index -  to)) < 0) {
      if (from < 0) {
        throw new IndexOutOfBoundsException("Beginning index: " + from + " < 0");
      }
      if (to < from) {
        throw new IndexOutOfBoundsException(
            "Beginning index larger than ending index: " + from + ", " + to);
      }
      throw new IndexOutOfBoundsException("End index: " + to + " >= " + index);
    }
    return size;
  }

  public static ByteString copyFrom(final byte[] part, final int offset, final int size) {
    checkRange(offset,  offset + size, part.length );
    return new ArrayByteString(copier.transform(part, offset, size));
  }

  public static ByteString copyFrom(final byte[] data){
   return  copyFrom(data, 0, data.length);
  }

  public final byte[] toByteArray(){
    int size = size();
    // An empty sequence returns the shared Internal.EMPTY_BYTE_ARRAY instead of allocating a new
    // array.
    if (size == 0) {
      return Internal.EMPTY_BYTE_ARRAY;
    }
    final byte[] result = new byte[size];
    copyTo(result, 0, 0, size);
    return result;
  }

  public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

  public abstract void writeTo(ByteSink output);

  public abstract String toString(Charset charset) ;

  public final String toStringUtf8() {
    Charset charset = Internal.UTF_8;
    if (size() == 0) {
      return "";
    }
    return toString(charset);
  }

  public final int getCachedHash() {
    return cachedHash;
  }

  @Override
  public abstract boolean equals(Object o);

  @Override
  public final int hashCode() {
    int h = cachedHash;
    // Zero means the hash is not yet computed, so partialHash runs over the whole range seeded
    // with the size. A real result of 0 is stored as 1 so that it is not recomputed on every call.
    if (h == 0) {
      int size = size();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      cachedHash = h;
    }
    return h;
  }

  public abstract int partialHash(int h, int offset, int length);

  public Iterator<Byte> iterator() {
    return new ByteStringIterator(ByteString.this);
  }

  public abstract boolean isValidUtf8();

  public abstract CodedInput newCodedInput();

  public final String toString() {
    return String.format(
        "<ByteString@%s size=%d>",
        Integer.toHexString(System.identityHashCode(this)),
        size());
  }

}
