/*
 * Declares the HTTP transport that NetworkStack calls; NetworkStack wraps an IOException from it
 * in AdException2.
 */
package ads.client;

import java.io.IOException;
import java.util.Map;

/** Sends one request over HTTP and returns the status, headers and a stream of the body. */
public abstract class NetworkStackBase {
  public abstract HttpResponseData executeRequest(Request<?> request, Map<String, String> additionalHeaders)
      throws IOException;
}
