/*
 * Holds the context and network state of a rewarded request; this file gives it fields only.
 */
package ads.client;

import android.content.Context;

/**
 * Reports the rewarded request with the network state it went out on; the component registers it
 * as a request listener. The parent does not name the network state's type.
 */
public final class RequestReporter {
  public final Context context;
  public final Object networkState;

  public RequestReporter(Context context, Object networkState) {
    this.context = context;
    this.networkState = networkState;
  }
}
