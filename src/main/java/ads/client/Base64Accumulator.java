/*
 * Collects bytes into URL-safe Base64 text with no line breaks. Each write goes through the Base64
 * stream into an in-memory buffer, and toString closes both streams and returns the encoded text.
 * The result is only complete after toString, which also nulls both fields, so toString can be
 * used once.
 */
package ads.client;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Accumulator {
  public ByteArrayOutputStream buffer;
  public Base64OutputStream base64Stream;

  public Base64Accumulator() {
    buffer = new ByteArrayOutputStream(4096);
    base64Stream = new Base64OutputStream(buffer, Base64.URL_SAFE | Base64.NO_WRAP);
  }

  public final void write(byte[] bytes) throws IOException {
    base64Stream.write(bytes);
  }

  @Override
  public String toString() {
    try {
      // Closing the Base64 stream writes out the final partial group and its padding, so the
      // buffer holds the full encoding only after this call.
      base64Stream.close();
    } catch (IOException e) {
      AdsLog.error("HashManager: Unable to convert to Base64.", e);
    }

    try {
      buffer.close();

      return buffer.toString();
    } catch (IOException e) {
      AdsLog.error("HashManager: Unable to convert to Base64.", e);
      return "";
    } finally {
      // This runs on success and on failure, so the accumulator cannot be written to or read again
      // after the first toString.
      buffer = null;
      base64Stream = null;
    }
  }
}
