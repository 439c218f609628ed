/*
 * Runs a Request over HttpURLConnection and turns the reply into HttpResponseData. It sets the
 * timeouts and method, merges the request's headers with the extra ones, and writes a body if
 * there is one. It reads the status, collects the headers, and chooses the stream the body comes
 * from. A HEAD request, or a reply with no stream, yields a response without a body.
 */
package ads.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The request stack on HttpURLConnection. */
public final class UrlConnectionStack extends NetworkStackBase {
  public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE"};
  /**
   * Applies to both connect and read, so a stalled server fails the request after 10 seconds at
   * each stage.
   */
  public static final int TIMEOUT_MS = 10000;

  @Override
  public final HttpResponseData executeRequest(Request<?> request, Map<String, String> additionalHeaders)
      throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
    connection.setConnectTimeout(TIMEOUT_MS);
    connection.setReadTimeout(TIMEOUT_MS);
    // Caching is RequestQueue's, through its disk cache.
    connection.setUseCaches(false);
    connection.setRequestMethod(METHODS[request.method]);
    // The request's headers are copied first and the additional ones put over them, so an
    // additional header replaces a request header of exactly the same name.
    Map<String, String> headers = new HashMap<>(request.getHeaders());
    headers.putAll(additionalHeaders);
    for (Map.Entry<String, String> header : headers.entrySet()) {
      connection.setRequestProperty(header.getKey(), header.getValue());
    }
    byte[] body = request.getBody();
    // Output is enabled only when there is a body; try-with-resources closes the stream before the
    // response is read.
    if (body != null) {
      connection.setDoOutput(true);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body);
      }
    }
    int status = connection.getResponseCode();
    // HttpURLConnection gives -1 when the reply is not valid HTTP, and that is turned into an
    // IOException.
    if (status == -1) {
      throw new IOException("Could not retrieve response code from HttpURLConnection.");
    }
    List<Header> responseHeaders = new ArrayList<>();
    for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
      // The status line stands under a null name.
      if (field.getKey() != null) {
        for (String value : field.getValue()) {
          responseHeaders.add(new Header(field.getKey(), value));
        }
      }
    }
    // A status of 400 or more, such as 404, takes the body from the error stream, which may be
    // null.
    InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
    // Method 4 is HEAD, which has no body to read.
    if (request.method == 4 || in == null) {
      return new HttpResponseData(status, responseHeaders);
    }
    // getContentLength gives -1 when the length is unknown.
    return new HttpResponseData(status, responseHeaders, connection.getContentLength(), in);
  }
}
