package ads.client;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/** A request for retrieving the response body as a String. */
public class StringRequest extends Request<String> {
  // Guards the listener, which is read on delivery.
  public final Object lock = new Object();

  /**
   * May be null, in which case delivered responses are dropped.
   */
  @GuardedBy("mLock")
  @Nullable
  public Listener<String> listener;

  /**
   * Creates a new request with the given method.
   *
   * @param method the request method to use
   * @param url URL to fetch the string at
   * @param listener Listener to receive the String response
   * @param errorListener Error listener, may be null
   */
  public StringRequest(
      int method,
      String url,
      Listener<String> listener,
      @Nullable FailureCallback errorListener) {
    super(method, url, errorListener);
    this.listener = listener;
  }

  public void deliverResponse(String response) {
    Listener<String> listener;
    // Copy the listener under the lock, then call it outside the lock.
    synchronized (lock) {
      listener = this.listener;
    }
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  @SuppressWarnings("DefaultCharset")
  @Override
  public final Result<String> parseNetworkResponse(NetworkResponse response) {
    String parsed;
    try {
      byte[] data = response.data;
      Map<String, String> headers = response.headers;
      // Use ISO-8859-1 unless the Content-Type header names a charset.
      String charset = "ISO-8859-1";
      String contentType = headers.get("Content-Type");
      if (contentType != null) {
        // Parameters after the first ';' are scanned and the first exact charset=value pair wins,
        // e.g. "text/html; charset=UTF-8" gives UTF-8.
        String[] params = contentType.split(";", 0);
        for (int i = 1; i < params.length; i++) {
          String[] pair = params[i].trim().split("=", 0);
          if (pair.length == 2 && pair[0].equals("charset")) {
            charset = pair[1];
            break;
          }
        }
      }
      parsed = new String(data, charset);
    } catch (UnsupportedEncodingException e) {
      // An unsupported charset name falls back to the platform default charset.
      parsed = new String(response.data);
    }
    return Result.success(parsed, CacheHeaderParser.parseCacheHeaders(response));
  }
}
