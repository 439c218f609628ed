/*
 * Writes the same info line for every broadcast it receives, without reading the intent, the
 * context or the PermissionUtil it was built with.
 */
package ads.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears that debug logging was turned on or off for the device, and says so in the log. */
public final class DebugLoggingReceiver extends BroadcastReceiver {
  public final PermissionUtil owner;

  public DebugLoggingReceiver(PermissionUtil owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    AdsLog.info("Debug logging enablement changed.");
  }
}
