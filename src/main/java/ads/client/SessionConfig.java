/*
 * Background task whose work sends the stored appId through a SessionChannel built from a string
 * at construction.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;

/** Task that sends its string through a {@link SessionChannel} when run. */
@RuntimeMarker
public final class SessionConfig extends BackgroundTask {

  public final SessionChannel sessionHandle;
  public final String appId;

  public SessionConfig(Context ctx, String key, String appInfo) {
    // Passes appInfo on as the value to send and builds the channel from the device user agent for
    // ctx and key.
    this(appInfo, ServiceLocator.getDeviceInfo().getUserAgent(ctx, key));
  }

  @Override
  public final void doWork() {
    sessionHandle.send(appId);
  }

  public SessionConfig(String appId, String sessionHandle) {
    this.sessionHandle = new SessionChannel(sessionHandle);
    this.appId = appId;
  }
}
