/*
 * Holds the four parts of a native ad session's click handling in final public fields.
 * ClickGateHandlerFactory fills them from its providers, and this class neither checks them nor
 * acts on them.
 */
package ads.client;

import android.content.Context;

/**
 * A native ad session's click gate handler: the context, the ad's assets, the click gate that
 * decides on the ad's clicks and the session's presenter. AdsComponent2 builds it
 * (ClickGateHandlerFactory) and hands it to the presenter factory and the action bundle.
 */
public final class ClickGateHandler {
  public final Context context;
  public final NativeAdData2 adData;
  public final ClickGate clickGate;
  public final AdAdapter presenter;

  public ClickGateHandler(Context context, NativeAdData2 adData, ClickGate clickGate, AdAdapter presenter) {
    this.context = context;
    this.adData = adData;
    this.clickGate = clickGate;
    this.presenter = presenter;
  }
}
