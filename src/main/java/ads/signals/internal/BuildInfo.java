/*
 * Records an app id and, when a callback is given, posts it to the main thread, holding the
 * instance's lock while it does.
 */
package ads.signals.internal;

import ads.client.AdSizeParcel;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The shared build information that ServiceLocator holds. */
public final class BuildInfo {
  public String appId;

  /**
   * Takes the app id that the app settings are loaded for and runs onLoaded (null when nothing
   * waits) on the main thread. The tree holds no app settings request yet.
   */
  public final synchronized void loadRewarded(Context context, AdSizeParcel versionInfo, String appId, Runnable onLoaded) {
    this.appId = appId;
    if (onLoaded != null) {
      // A new Handler on the main looper runs onLoaded later, even when this method is itself
      // called on the main thread.
      new Handler(Looper.getMainLooper()).post(onLoaded);
    }
  }
}
