package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ads.signals.internal.OverlayActivity;
import ads.signals.internal.SignalConfig;
import app.ads.core.AdRequest;
import standin.AdServer;

/**
 * The interstitial's request component over the root (as InterstitialAdManager.loadAd builds it)
 * collects the request's signals: every producer of its signal set writes the bundle. Its ad's
 * overlay opens, with the ad's impression, and closes to the manager's AdListener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class InterstitialRequestSignalsTest {

  /** The interstitial's request component over the root, as InterstitialAdManager.loadAd builds it. */
  static AdRenderingComponent request(Context context, AdSize adSize) {
    AppComponent root = new AppComponent(new AdapterModule(),
        new StringModule(context, new AdSizeParcel(12451009, 15000000, true)), new AdTrackerModule(),
        new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
    AdRequestBuilder2 requestBuilder = new AdRequestBuilder2();
    requestBuilder.setAdSize(adSize);
    requestBuilder.setAdUnitId("example/interstitial");
    requestBuilder.setAdRequest(RequestParcelFactory.toParcel(context, new AdRequest.Builder().build().getRequest()));
    SignalsRequestBuilder signals = root.newSignalsRequestBuilder();
    AdRequestConfig.Builder options = new AdRequestConfig.Builder();
    options.setContext(context);
    options.setSignals(requestBuilder.build());
    signals.setSignalOptions(options.build());
    signals.setDeviceInfo(new SetModule.Builder().build());
    signals.setAdOptions(new ValueHolder(null));
    return (AdRenderingComponent) signals.build();
  }

  @Test
  public void theRootsInterstitialRequestCollectsItsSignals() throws Exception {
    AdRenderingComponent request = request(RuntimeEnvironment.getApplication(), new AdSize());
    Bundle bundle = request.pendingSignalsProvider.get().get(10, TimeUnit.SECONDS);
    assertNotNull(bundle);
  }

  /** The first response's ad type, once the response future completes (the main looper runs meanwhile). */
  static int adType(ListenableFuture<RenderRequest> response) throws Exception {
    long end = System.nanoTime() + 10_000_000_000L;
    while (!response.isDone() && System.nanoTime() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return response.get(0, TimeUnit.SECONDS).adResponses.responses.get(0).adType;
  }

  /** The response stage asks the ad server for the slot's format: an interstitial, or a rewarded ad for the reward's size. */
  @Test
  public void theResponseStageAsksTheAdServerForTheSlotsFormat() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AdsExample.server = AdServer.start(0);
    try {
      AdsExample.useStandInAdServer(context);
      assertEquals(2, adType(request(context, new AdSize()).pendingResponseProvider.get()));
      assertEquals(5, adType(request(context, AdSize.reward()).pendingResponseProvider.get()));
    } finally {
      AdsExample.server.stop();
    }
  }

  /**
   * InterstitialAdManager over the root renders the ad server's interstitial and holds a loaded ad;
   * its show opens the overlay, whose opening is the ad's impression (its response's impression url is
   * pinged), and the overlay's open and close reach its AdListener.
   */
  @Test
  public void theRootsInterstitialManagerLoadsAnAdWhoseOverlayOpensAndClosesToItsListener() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.server = AdServer.start(0);
    try {
      AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
      AppComponent root = new AppComponent(new AdapterModule(),
          new StringModule(activity.getApplicationContext(), new AdSizeParcel(12451009, 15000000, true)), new AdTrackerModule(),
          new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
      InterstitialAdManager manager = new InterstitialAdManager(root, activity, new AdSize(), "example/interstitial");
      AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
      manager.setAdListener(new AdListenerBridge(listener));
      assertTrue(manager.loadAd(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest())));
      AdsExample.waitForAnEvent(listener);
      assertTrue(manager.isReady());

      manager.showInterstitial();
      shadowOf(Looper.getMainLooper()).idle();
      ActivityController<OverlayActivity> overlay =
          Robolectric.buildActivity(OverlayActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
      assertTrue(AdsExample.server.pings.toString(), AdsExample.waitForTheImpressionPing());
      overlay.get().finish();
      overlay.pause().stop().destroy();
      AdsExample.waitForEvents(listener, 3);
      assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdClosed"), listener.events);
    } finally {
      AdsExample.server.stop();
    }
  }
}
