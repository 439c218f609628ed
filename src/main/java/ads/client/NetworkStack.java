/*
 * Runs one request through NetworkStackBase with no extra headers, reads the whole body into
 * memory and wraps status, body and headers in a NetworkResponse. It then sorts the status into
 * success or one of two errors. The body is read before the status is checked, so both error
 * exceptions carry the full response.
 */
package ads.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/** Runs a request on a stack and reads the whole response, turning failures into errors. */
public final class NetworkStack {
  public final NetworkStackBase httpStack;

  public NetworkStack(NetworkStackBase httpStack) {
    this.httpStack = httpStack;
  }

  /**
   * A 4xx status throws ConfigBaseImpl, any other status outside 2xx LegacyFlagBase, and a failed
   * connection or read AdException2.
   */
  public final NetworkResponse performRequest(Request<?> request) throws NativeAdException {
    HttpResponseData response;
    byte[] data;
    try {
      response = httpStack.executeRequest(request, Collections.<String, String>emptyMap());
      data = readFully(response.getBody());
    } catch (IOException e) {
      throw new AdException2(e);
    }
    int status = response.getStatusCode();
    NetworkResponse networkResponse = new NetworkResponse(status, data, response.getHeaders());
    // For example, 404 throws ConfigBaseImpl, 304 or 503 throw LegacyFlagBase, and 204 returns the
    // response.
    if (status >= 400 && status < 500) {
      throw new ConfigBaseImpl(networkResponse);
    }
    if (status < 200 || status > 299) {
      throw new LegacyFlagBase(networkResponse);
    }
    return networkResponse;
  }

  private static byte[] readFully(InputStream in) throws IOException {
    // A missing body becomes an empty array, never null.
    if (in == null) {
      return new byte[0];
    }
    // try-with-resources closes the stream even when a read throws.
    try (InputStream body = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int count; (count = body.read(buffer)) != -1; ) {
        out.write(buffer, 0, count);
      }
      return out.toByteArray();
    }
  }
}
