package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;

/**
 * Request listener that, when a request arrives, may initialize the signals service locator with
 * the stored context, size config and ad unit id, then fires the completion dispatcher in every
 * case.
 */
public final class ConsentAwareInitializer implements RequestListener {
  public final Context context;
  public final AdSlot settings;
  public final AdSizeParcel config;
  public final ClientConfig2 tracker;
  public final CallbackDispatcher completion;

  public ConsentAwareInitializer(
      Context context,
      AdSlot settings,
      AdSizeParcel config,
      ClientConfig2 tracker,
      CallbackDispatcher completion) {
    this.context = context;
    this.settings = settings;
    this.config = config;
    this.tracker = tracker;
    this.completion = completion;
  }

  @Override
  public final void onRequest(RewardedAdParams params) {
    // Initialization runs only while the initializeSignalsEnabled flag reads true; otherwise the
    // step is skipped but completion still fires.
    if (AdLogger.getInstance().getValue(FeatureFlags.initializeSignalsEnabled)) {
      AppStateHolder eventLog = ServiceLocator.getEventLog();

      ServiceLocator.getInstance().initialize(
          context,
          config,
          settings.adUnitId,
          eventLog);
    }

    completion.dispatch();
  }

  /**
   * Render requests are ignored.
   */
  @Override
  public final void setRenderRequest(RenderRequest request) {
  }
}
