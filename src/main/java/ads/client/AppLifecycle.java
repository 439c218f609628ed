/*
 * Holds a single SignalBridge for the whole app and creates it on first use.
 */
package ads.client;

import android.content.Context;

/** The shared app lifecycle service that ServiceLocator holds. */
public final class AppLifecycle {
  public SignalBridge signalBridge;

  /**
   * The app's JS engine bridge (SignalBridgeBuilder, with the root's version info), built on first
   * use and kept for the app's life.
   */
  public final synchronized SignalBridge getSignalBridge(Context context, AdSizeParcel versionInfo) {
    // The method is synchronized, so concurrent first calls build only one bridge. Later calls
    // ignore the context and version info they pass.
    if (signalBridge == null) {
      signalBridge = new SignalBridgeBuilder().build(context, versionInfo);
    }
    return signalBridge;
  }
}
