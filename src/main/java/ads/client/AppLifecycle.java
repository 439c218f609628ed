package ads.client;

import android.content.Context;

/** The shared app lifecycle service that ServiceLocator holds. */
public final class AppLifecycle {
  public SignalBridge signalBridge;

  /**
   * The app's JS engine bridge (SignalBridgeBuilder, default version info), built on first use and
   * kept for the app's life. The request does not choose the bridge.
   */
  public final synchronized SignalBridge getSignalBridge(Context context, AdRequestParcel request) {
    if (signalBridge == null) {
      signalBridge = new SignalBridgeBuilder().build(context, AdSizeParcel.createDefault());
    }
    return signalBridge;
  }
}
