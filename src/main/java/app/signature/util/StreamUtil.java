/*
 * Two static helpers: one reads an InputStream fully into memory, and the other closes a stream
 * without throwing.
 */
package app.signature.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers. */
public final class StreamUtil {
  /** Reads the stream to its end; closes it afterwards when close is true. */
  public static byte[] readFully(InputStream stream, boolean close) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      byte[] buffer = new byte[4096];
      // Copies in 4096-byte chunks until read returns -1; an empty stream yields an empty array.
      for (int read; (read = stream.read(buffer)) != -1; ) {
        out.write(buffer, 0, read);
      }
      return out.toByteArray();
    } finally {
      if (close) {
        closeQuietly(stream);
      }
    }
  }

  public static void closeQuietly(Closeable closeable) {
    // A null argument is ignored, so callers need no check of their own.
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
      // Nothing to do: the stream is given up.
    }
  }
}
