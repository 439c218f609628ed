/*
 * Wraps a byte array, storing the given reference in a public field.
 */
package ads.client;

public final class ByteArrayWrapper {

  public final byte[] data;

  public ByteArrayWrapper(byte[] data, int size) {
    this.data = data;
  }
}
