/*
 * Keeps the context, configs, ad data, overlay controller and two executors used for native ad
 * clicks; the decision shown here needs only the ad config.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/** Decides on a native ad's clicks; ClickGateFactory builds it from what it works with. */
public final class ClickGate {
  public final Context context;
  public final ClientConfig2 config;
  public final AdSlot adSlot;
  /**
   * Its config's allowCustomClickGesture is the value isClickAllowed reads.
   */
  public final AdConfigWrapper adConfig;
  public final NativeAdData2 adData;
  public final HtmlOverlayController overlayController;
  public final Executor executor;
  public final Executor backgroundExecutor;

  public ClickGate(
      Context context,
      ClientConfig2 config,
      AdSlot adSlot,
      AdConfigWrapper adConfig,
      NativeAdData2 adData,
      HtmlOverlayController overlayController,
      Executor executor,
      Executor backgroundExecutor) {
    this.context = context;
    this.config = config;
    this.adSlot = adSlot;
    this.adConfig = adConfig;
    this.adData = adData;
    this.overlayController = overlayController;
    this.executor = executor;
    this.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Whether the gate lets the listener's event through: a plain click is not the ad's click when
   * the response lets the ad take a custom click gesture instead.
   */
  public static boolean isClickAllowed(ClickGate gate, ViewListener listener, ListenerFlag flag) {
    // The listener is not consulted. A flag other than CLICK always passes. A CLICK passes only
    // when allowCustomClickGesture is false, so CLICK with it set to true gives false.
    return flag != ListenerFlag.CLICK || !gate.adConfig.config.allowCustomClickGesture;
  }
}
