/*
 * Tests load an interstitial through the client's AdManager from a local ad server that each test
 * starts and stops in a finally block, even when an assertion fails. Showing the ad starts the
 * overlay activity, which is built from the recorded intent. The ad's page is found in the
 * overlay's content and driven through its JS interface, with the main looper idled after each
 * gmsg and the server polled for pings.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.signals.internal.OverlayActivity;
import app.ads.core.AdManager;
import app.ads.core.AdRequest;
import app.ads.core.AdSettingsProvider;
import standin.AdServer;

/**
 * The interstitial that the client's AdManager loads (InterstitialAdManager over the root), shown in
 * its overlay, whose opening is the ad's impression (its response's impression url is pinged): its
 * page's "/result" answers reach the SDK's callers, its click is pinged with the
 * signals of the client's options, and its close message closes the overlay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class InterstitialPageCloseTest {

  @Test
  public void aSettingsProviderSetBeforeTheFirstLoadLetsTheInterstitialLoad() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Port 0 gives the server a free port, and the click URL is built from its address.
    AdsExample.server = AdServer.start(0);
    try {
      AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
      AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
      AdManager interstitial = new AdManager(activity);
      interstitial.setAdUnitId("example/interstitial");
      interstitial.setAdListener(listener);
      interstitial.setImmersiveMode(true);
      // A settings provider set before the first load must not stop the interstitial from loading.
      interstitial.delegate.settingsProvider = new AdSettingsProvider();
      interstitial.loadAd(new AdRequest.Builder().build());
      AdsExample.waitForAnEvent(listener);

      assertEquals(List.of("onAdLoaded"), listener.events);
      assertTrue(interstitial.isLoaded());
      // Immersive mode set on the client reaches the InterstitialAdManager held by the delegate.
      assertTrue(((InterstitialAdManager) interstitial.delegate.interstitialAd).immersiveMode);
    } finally {
      AdsExample.server.stop();
    }
  }

  @Test
  public void theInterstitialsPageAnswersTheSdksCallsClicksWithSignalsAndClosesItsOverlay() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.server = AdServer.start(0);
    try {
      AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
      AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
      AdManager interstitial = new AdManager(activity);
      interstitial.setAdUnitId("example/interstitial");
      interstitial.setAdListener(listener);
      interstitial.loadAd(new AdRequest.Builder().build());
      AdsExample.waitForAnEvent(listener);
      interstitial.show();
      shadowOf(Looper.getMainLooper()).idle();
      // Robolectric only records the intent that show started, so the overlay activity is built
      // from that intent by hand.
      OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class,
          shadowOf(activity).getNextStartedActivity()).setup().get();
      // The ad's page is the first child of the first view in the overlay's content.
      ViewGroup screen = (ViewGroup) ((ViewGroup) overlay.findViewById(android.R.id.content)).getChildAt(0);
      AdWebView3 page = (AdWebView3) screen.getChildAt(0);
      JsInterfaceBridge bridge = (JsInterfaceBridge) shadowOf(page.getWebView()).getJavascriptInterface("GoogleJsInterface");
      // Opening the overlay counts as the impression, which pings the response's impression url.
      assertTrue(AdsExample.server.pings.toString(), AdsExample.waitForTheImpressionPing());

      List<String> answers = new ArrayList<>();
      GmsgHandlers.controlHandler.register("i1", new JsonResponseListener() {
        @Override public void onJsonReceived(JSONObject json) { answers.add(json.optString("color")); }
        @Override public void onRawReceived(String error) { answers.add("failed: " + error); }
      });
      // %7B%22color%22%3A%22red%22%7D decodes to {"color":"red"}, so the answer routed to i1 adds
      // red.
      bridge.notify("gmsg://mobileads.google.com/result?id=i1&result=%7B%22color%22%3A%22red%22%7D");
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of("red"), answers);

      // Cleared so that the click ping is the only one recorded.
      AdsExample.server.pings.clear();
      bridge.notify("gmsg://mobileads.google.com/click?u=" + Uri.encode(AdsExample.server.address() + "/pagead/gen_204?type=click"));
      // The test polls for up to 10 seconds, idling the main looper, until the click's ping
      // reaches the server.
      long end = System.nanoTime() + 10_000_000_000L;
      while (AdsExample.server.pings.isEmpty() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      assertTrue(AdsExample.server.pings.toString(),
          AdsExample.server.pings.get(0).startsWith("type=click&" + RequestOptions.CLICK_SIGNALS_PARAM + "="));

      // The overlay is still open before the close gmsg, so finishing after it is caused by that
      // message.
      assertFalse(overlay.isFinishing());
      bridge.notify("gmsg://mobileads.google.com/close");
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(overlay.isFinishing());
    } finally {
      AdsExample.server.stop();
    }
  }
}
