/*
 * Encodes the primitive fields of a cache file and decodes them with bounds checks, so a truncated
 * or corrupt file ends in an IOException instead of a huge allocation.
 */
package ads.client;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads and writes the fields of a cache file, little-endian, strings as a length and UTF-8 bytes. */
public final class CacheStreams {

  public static void writeInt(OutputStream os, int n) throws IOException {
    // OutputStream.write keeps only the low eight bits, so shifts 0 to 24 emit the least
    // significant byte first: 0x01020304 becomes 04 03 02 01.
    for (int shift = 0; shift < 32; shift += 8) {
      os.write(n >>> shift);
    }
  }

  public static void writeLong(OutputStream os, long n) throws IOException {
    for (int shift = 0; shift < 64; shift += 8) {
      os.write((int) (n >>> shift));
    }
  }

  public static void writeString(OutputStream os, String s) throws IOException {
    byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
    // The length is written as an eight-byte long, which readString reads back with readLong.
    writeLong(os, bytes.length);
    os.write(bytes);
  }

  public static int readInt(InputStream is) throws IOException {
    return (int) readBytes(is, 4);
  }

  public static long readLong(InputStream is) throws IOException {
    return readBytes(is, 8);
  }

  public static String readString(CountingInputStream cis) throws IOException {
    return new String(streamToBytes(cis, readLong(cis)), StandardCharsets.UTF_8);
  }

  public static List<Header> readHeaders(CountingInputStream cis) throws IOException {
    int count = readInt(cis);
    // A negative count from a corrupt file is refused before it can reach the ArrayList capacity.
    if (count < 0) {
      throw new IOException("readHeaders size=" + count);
    }
    List<Header> headers = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      // Arguments are evaluated left to right, so each header takes the first string read as its
      // first argument.
      headers.add(new Header(readString(cis), readString(cis)));
    }
    return headers;
  }

  /** Reads length bytes, which must not run past the end of the file the stream counts. */
  public static byte[] streamToBytes(CountingInputStream cis, long length) throws IOException {
    // The int cast test refuses lengths above the int range, such as 3000000000, which would
    // otherwise wrap when the array is sized.
    if (length < 0 || length > cis.getRemaining() || (int) length != length) {
      throw new IOException("streamToBytes length=" + length + ", maxLength=" + cis.getRemaining());
    }
    byte[] bytes = new byte[(int) length];
    new DataInputStream(cis).readFully(bytes);
    return bytes;
  }

  private static long readBytes(InputStream is, int count) throws IOException {
    long n = 0;
    for (int i = 0; i < count; i++) {
      int b = is.read();
      if (b == -1) {
        throw new EOFException();
      }
      // Byte i lands at bits 8i, so bytes 01 02 00 00 give 0x0201, or 513.
      n |= (long) b << (8 * i);
    }
    return n;
  }
}
