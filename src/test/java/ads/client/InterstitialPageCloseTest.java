package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import ads.signals.internal.SignalConfig;
import app.ads.core.AdManager;
import app.ads.core.AdRequest;
import standin.AdServer;

/**
 * The interstitial that InterstitialAdManager renders over the root, shown in its overlay, closes
 * the overlay when its page sends the close message; the page of the interstitial that the
 * client's AdManager loads (InterstitialAdManagerShim's AdWebView2) answers the SDK's calls on
 * "/result" (HandlerRegistrar).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class InterstitialPageCloseTest {

  @Test
  public void theInterstitialsPageClosesItsOverlay() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.server = AdServer.start(0);
    try {
      AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
      AppComponent root = new AppComponent(new AdapterModule(),
          new StringModule(activity.getApplicationContext(), new AdSizeParcel(12451009, 15000000, true)), new AdTrackerModule(),
          new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
      InterstitialAdManager manager = new InterstitialAdManager(root, activity, new AdSize(), "example/interstitial");
      manager.loadAd(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()));
      long end = System.nanoTime() + 10_000_000_000L;
      while (!manager.isReady() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      manager.showInterstitial();
      OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class,
          shadowOf(activity).getNextStartedActivity()).setup().get();
      ViewGroup screen = (ViewGroup) ((ViewGroup) overlay.findViewById(android.R.id.content)).getChildAt(0);
      AdWebView3 page = (AdWebView3) screen.getChildAt(0);
      assertFalse(overlay.isFinishing());

      JsInterfaceBridge bridge = (JsInterfaceBridge) shadowOf(page.getWebView()).getJavascriptInterface("GoogleJsInterface");
      bridge.notify("gmsg://mobileads.google.com/close");
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(overlay.isFinishing());
    } finally {
      AdsExample.server.stop();
    }
  }

  @Test
  public void theClientsInterstitialPageAnswersTheSdksCalls() throws Exception {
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
      AdWebView2 page = ((InterstitialAdManagerShim) interstitial.delegate.interstitialAd).currentAd;
      List<String> answers = new ArrayList<>();
      GmsgHandlers.controlHandler.register("i1", new JsonResponseListener() {
        @Override public void onJsonReceived(JSONObject json) { answers.add(json.optString("color")); }
        @Override public void onRawReceived(String error) { answers.add("failed: " + error); }
      });

      JsInterfaceBridge bridge = (JsInterfaceBridge) shadowOf(page.webView).getJavascriptInterface("GoogleJsInterface");
      bridge.notify("gmsg://mobileads.google.com/result?id=i1&result=%7B%22color%22%3A%22red%22%7D");
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of("red"), answers);
    } finally {
      AdsExample.server.stop();
    }
  }
}
