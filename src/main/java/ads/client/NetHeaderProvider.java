/*
 * Builds the signals-only request's headers on each getHeaders call, by running a new
 * CookieFetcher on the stored context. getHeaders runs on the thread that calls it; the executor
 * is kept for whoever sends the request.
 */
package ads.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The network side of the signals-only request (AppComponent5's cookieStoreProvider): the
 * context the request goes out from, the headers it carries (the ad cookie, as CookieFetcher reads
 * it) and the executor it is sent on.
 */
public final class NetHeaderProvider {
  public final Executor executor;
  public final Context context;

  public NetHeaderProvider(Executor executor, ContextRef contextRef) {
    this.executor = executor;
    this.context = contextRef.context;
  }

  /** The request's headers: "Cookie" with the ad cookie when there is one, else none. */
  public final Map<String, String> getHeaders() {
    Map<String, String> headers = new HashMap<>();
    Object cookie = new CookieFetcher(context).call();
    // A null or empty cookie leaves the map empty; any other value is cast to String and sent as
    // the Cookie header.
    if (cookie != null && !"".equals(cookie)) {
      headers.put("Cookie", (String) cookie);
    }
    return headers;
  }
}
