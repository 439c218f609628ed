/*
 * Base of a queued network request: subclasses supply parsing and typed delivery, while the base
 * keeps the method code, URL and an optional error listener and defaults to no headers and no
 * body.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * A request for RequestQueue: its method (0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS,
 * 6 TRACE), URL, headers and body, how its response is parsed and where the result goes.
 */
public abstract class Request<T> {
  public final int method;
  public final String url;
  @Nullable public final FailureCallback errorListener;

  public Request(int method, String url, @Nullable FailureCallback errorListener) {
    this.method = method;
    this.url = url;
    this.errorListener = errorListener;
  }

  public final String getUrl() {
    return url;
  }

  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }

  @Nullable
  public byte[] getBody() {
    // Null means the request sends no body; subclasses override to send one.
    return null;
  }

  public abstract Result<T> parseNetworkResponse(NetworkResponse response);

  public abstract void deliverResponse(T response);

  /** Delivers a parsed value that the queue holds untyped. */
  @SuppressWarnings("unchecked")
  public void deliverRaw(Object response) {
    // The cast is unchecked, so a value of the wrong type fails only where the subclass's
    // deliverResponse uses it as T.
    deliverResponse((T) response);
  }

  public void deliverError(NativeAdException error) {
    // With no error listener the error is dropped without any notice.
    if (errorListener != null) {
      errorListener.onFailure(error);
    }
  }
}
