/*
 * Writes debug logs of HTTP requests and responses under the tag AdsHttp. trace turns the url,
 * method, headers and body length into one JSON line. It does not check isEnabled itself.
 * onResponse logs only while DEBUG is loggable for the tag.
 */
package ads.client;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs HttpClient's requests and their responses while the tag "AdsHttp" is loggable at DEBUG. */
public final class RequestTracker implements Listener<String> {
  public static final String TAG = "AdsHttp";

  /** HttpClient passes null; the argument is not kept. */
  public RequestTracker(@Nullable Object unused) {}

  public static boolean isEnabled() {
    return Log.isLoggable(TAG, Log.DEBUG);
  }

  public final void trace(String url, String method, Map<String, String> headers, @Nullable byte[] body)
      throws TracerException {
    try {
      JSONObject record = new JSONObject()
          .put("url", url)
          .put("method", method)
          .put("headers", new JSONObject(headers))
          .put("body_length", body == null ? 0 : body.length);
      Log.d(TAG, record.toString());
    } catch (JSONException e) {
      // The JSON error is wrapped, with the url in the message, as a checked TracerException.
      throw new TracerException("Could not trace " + url, e);
    }
  }

  @Override
  public final void onResponse(String response) {
    if (isEnabled()) {
      Log.d(TAG, "response: " + response);
    }
  }
}
