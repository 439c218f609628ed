package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.core.AdRequest;
import app.ads.core.AdSizeAdapter;
import app.ads.core.AdView;
import standin.AdServer;

/**
 * A banner that the program builds hears its page: script is on, and the page's click, httpTrack
 * and appEvent messages (sent on its JS interface, as Robolectric runs no script) reach their
 * handlers: the pings reach the server, the click's with the signals of the client's options (which
 * record the view's touches), and the app event the caller's app event listener. A click without
 * its url is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class BannerPageMessagesTest {
  @BeforeClass
  public static void startAdServer() throws Exception {
    AdsExample.server = AdServer.start(0);
  }

  @AfterClass
  public static void stopAdServer() {
    AdsExample.server.stop();
  }

  @Test
  public void thePagesClickTrackingAndAppEventReachTheirHandlers() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
    List<String> appEvents = new ArrayList<>();
    AdView adView = new AdView(activity);
    activity.setContentView(adView);
    adView.setAdUnitId("example/banner");
    adView.setAdSize(new AdSizeAdapter(320, 50));
    adView.setAdListener(listener);
    adView.delegate.setVideoEventListener((name, data) -> appEvents.add(name + "=" + data));
    adView.loadAd(new AdRequest.Builder().build());
    AdsExample.waitForAnEvent(listener);
    View view = adView;
    while (!(view instanceof AdWebViewImpl)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    AdWebViewImpl webView = (AdWebViewImpl) view;
    assertTrue(webView.getSettings().getJavaScriptEnabled());

    String ping = AdsExample.server.address() + "/pagead/gen_204?type=";
    JsInterfaceBridge page = (JsInterfaceBridge) shadowOf(webView).getJavascriptInterface("GoogleJsInterface");
    page.notify("gmsg://mobileads.google.com/click?x=" + android.net.Uri.encode(ping + "dropped"));
    page.notify("gmsg://mobileads.google.com/click?u=" + android.net.Uri.encode(ping + "click"));
    page.notify("gmsg://mobileads.google.com/httpTrack?u=" + android.net.Uri.encode(ping + "track"));
    page.notify("gmsg://mobileads.google.com/appEvent?name=color&info=red");
    long end = System.nanoTime() + 10_000_000_000L;
    while ((AdsExample.server.pings.size() < 2 || appEvents.isEmpty()) && System.nanoTime() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    assertEquals(List.of("color=red"), appEvents);
    List<String> pings = new ArrayList<>(AdsExample.server.pings);
    assertEquals(2, pings.size());
    assertTrue(pings.toString(), pings.contains("type=track"));
    pings.remove("type=track");
    assertTrue(pings.get(0), pings.get(0).startsWith("type=click&" + RequestOptions.CLICK_SIGNALS_PARAM + "="));
  }
}
