/*
 * Turns a URI into text for a click ping.
 */
package ads.client;

import android.content.Context;
import android.net.Uri;

/** Writes the URL that a click gmsg pings, as text. */
public final class MessageWriter {
  private MessageWriter() {}

  public static String buildUrl(Uri url, Context context) {
    // The result is exactly Uri.toString of the argument, and a null url throws
    // NullPointerException.
    return url.toString();
  }
}
