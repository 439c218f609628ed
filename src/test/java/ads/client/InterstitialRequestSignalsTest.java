/*
 * Builds the interstitial's request component the way the client does. root creates an
 * AppComponent over fixed modules. request fills an AdRequestBuilder2 with the size, the ad unit
 * and the request parcel, and passes it through a signals request builder. Other tests reuse these
 * helpers. One test here waits for the signals bundle; the other starts a local AdServer and
 * checks the first response's ad type for a default size and for the reward size.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.signals.internal.SignalConfig;
import app.ads.core.AdRequest;
import standin.AdServer;

/**
 * The interstitial's request component over the root (as InterstitialAdManager.loadAd builds it)
 * collects the request's signals: every producer of its signal set writes the bundle, and asks
 * the ad server for the slot's format.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class InterstitialRequestSignalsTest {

  /** The root component over the application's module, as ClientApiImpl builds it. */
  static AppComponent root(Context context) {
    return new AppComponent(new AdapterModule(), new StringModule(context, new AdSizeParcel(12451009, 15000000, true)),
        new AdTrackerModule(), new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
  }

  static AdRenderingComponent request(Context context, AdSize adSize) {
    return request(root(context), context, adSize, new AdRequest.Builder().build());
  }

  /** The interstitial's request component over the root, as InterstitialAdManager.loadAd builds it. */
  static AdRenderingComponent request(AppComponent root, Context context, AdSize adSize, AdRequest adRequest) {
    AdRequestBuilder2 requestBuilder = new AdRequestBuilder2();
    requestBuilder.setAdSize(adSize);
    requestBuilder.setAdUnitId("example/interstitial");
    requestBuilder.setAdRequest(RequestParcelFactory.toParcel(context, adRequest.getRequest()));
    SignalsRequestBuilder signals = root.newSignalsRequestBuilder();
    AdRequestConfig.Builder options = new AdRequestConfig.Builder();
    options.setContext(context);
    options.setSignals(requestBuilder.build());
    signals.setSignalOptions(options.build());
    // Device info and ad options get empty values: a default SetModule and a ValueHolder over
    // null.
    signals.setDeviceInfo(new SetModule.Builder().build());
    signals.setAdOptions(new ValueHolder(null));
    // The cast gives access to the component's pending signals and response providers, which the
    // tests read.
    return (AdRenderingComponent) signals.build();
  }

  @Test
  public void theRootsInterstitialRequestCollectsItsSignals() throws Exception {
    AdRenderingComponent request = request(RuntimeEnvironment.getApplication(), new AdSize());
    // The provider yields a future of the bundle; ten seconds bounds the wait.
    Bundle bundle = request.pendingSignalsProvider.get().get(10, TimeUnit.SECONDS);
    assertNotNull(bundle);
  }

  /** The first response's ad type, once the response future completes (the main looper runs meanwhile). */
  static int adType(ListenableFuture<RenderRequest> response) throws Exception {
    // Waits up to ten seconds of wall time, idling the main looper every 10 ms so work posted
    // there can complete the future; get with a zero timeout then returns at once or throws
    // TimeoutException.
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
      // The response's adType is 2 for a default AdSize and 5 for AdSize.reward(), so the format
      // the request sends follows from the size.
      assertEquals(2, adType(request(context, new AdSize()).pendingResponseProvider.get()));
      assertEquals(5, adType(request(context, AdSize.reward()).pendingResponseProvider.get()));
    } finally {
      AdsExample.server.stop();
    }
  }
}
