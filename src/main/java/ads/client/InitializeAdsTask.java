/*
 * Callable that, when called, initializes the device-info object from AdLogger with the stored
 * context and returns null.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Callable;

public final class InitializeAdsTask implements Callable {
  public final Context context;

  public InitializeAdsTask(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    AdLogger.getDeviceInfo().initialize(this.context);
    return null;
  }
}
