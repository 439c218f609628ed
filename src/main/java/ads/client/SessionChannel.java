/*
 * Fire-and-forget HTTP pinger. Each send opens its own connection, checks only the status code and
 * always disconnects. Callers get no result and see no exception.
 */
package ads.client;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends pings (GET requests whose answer is not read) under one user agent. */
public final class SessionChannel {
  public final String userAgent;

  public SessionChannel(String userAgent) {
    this.userAgent = userAgent;
  }

  /** Sends a GET to url; a failure is only logged. */
  public final void send(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        AdUtils.configureConnection(false, connection, userAgent);
        int code = connection.getResponseCode();
        // Only 2xx counts as success. For example, 204 passes silently, while 404 or 500 is logged
        // with the URL.
        if (code < 200 || code >= 300) {
          AdsLog.warn("Received non-success response code " + code + " from pinging URL: " + url);
        }
      } finally {
        connection.disconnect();
      }
    } catch (IOException | RuntimeException e) {
      // A malformed URL, which is an IOException, or a runtime failure such as a failed cast also
      // ends here. It is logged together with its exception.
      AdsLog.warn("Error while pinging URL: " + url, e);
    }
  }
}
