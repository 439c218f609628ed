/*
 * Allocates a fixed-size array, writes into it through a CodedOutput, and returns the whole array
 * as a ByteString.
 */
package ads.client;

/** Helper class for writing into a buffer. */
public final class ByteStreamHolder {

  public final byte[] buffer;
  public final CodedOutput stream;

  public ByteStreamHolder(int size) {
    this.buffer = new byte[size];
    this.stream = CodedOutput.newInstance(buffer);
  }

  public final ByteString asInputStream() {
    // Flushes first so that buffered bytes reach the array before it is wrapped.
    stream.flush();
    return new ArrayByteString(buffer);
  }

  public final CodedOutput getOutput() {
    return stream;
  }
}
