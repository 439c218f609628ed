/*
 * A string request that can carry its own body bytes and headers, and falls back to the parent's
 * body or headers when either field is null. Each delivered response goes first to
 * responseListener and then through the parent's delivery to the constructor's listener.
 * deliverRaw casts its argument to String and follows the same path.
 */
package ads.client;

import java.util.Map;

public final class ByteBodyStringRequest extends StringRequest {

  public final byte[] body;
  public final Map headers;
  public final Listener responseListener;

  public ByteBodyStringRequest(
      HttpClient client,
      int method,
      String url,
      Listener listener,
      FailureCallback errorListener,
      byte[] body,
      Map headers,
      Listener responseListener) {
    super(method, url, listener, errorListener);
    this.body = body;
    this.headers = headers;
    this.responseListener = responseListener;
  }

  @Override
  public final void deliverResponse(String response) {
    responseListener.onResponse(response);
    super.deliverResponse(response);
  }

  @Override
  public final Map<String, String> getHeaders() {
    return headers == null ? super.getHeaders() : headers;
  }

  @Override
  public final void deliverRaw(Object response) {
    this.deliverResponse((String) response);
  }

  @Override
  public final byte[] getBody() {
    return body == null ? super.getBody() : body;
  }
}
