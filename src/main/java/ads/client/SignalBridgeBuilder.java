/*
 * Reads the script flag on every build, so a changed flag value reaches the next bridge built.
 */
package ads.client;

import android.content.Context;

/** Builds the JS engine's bridge in the app's context, with the script that the ad unit flag names. */
public final class SignalBridgeBuilder {
  public final SignalBridge build(Context context, AdSizeParcel versionInfo) {
    String script = AdLogger.getInstance().getValue(FeatureFlags.adUnitIdFlag);
    // The bridge gets the application context in place of the caller's, so it does not hold on to
    // a shorter-lived context such as an Activity.
    return new SignalBridge(context.getApplicationContext(), versionInfo, script);
  }
}
