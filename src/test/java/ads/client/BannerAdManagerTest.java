/*
 * Tests load a real banner through the client's AdView from a local ad server that is started once
 * for the class and stopped after it, then work on the BannerAdManagerShim held by the AdView's
 * delegate. loadBanner waits for the listener's first event before returning the shim. The page
 * tests reach the banner's web view through BannerPageResourcesTest.webViewOf and poll the
 * server's recorded pings, idling the main looper between polls.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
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
import app.ads.core.AdSettingsProvider;
import app.ads.core.AdSizeAdapter;
import app.ads.core.AdView;
import app.nativead.callback.AdEventListener;
import standin.AdServer;

/**
 * The banner's manager (BannerAdManagerShim, as the client's AdView gets it): a failed load is told
 * to each of the request's failure listeners, not only the manager's; pausing and resuming the
 * manager pauses and resumes the shown banner's page. The banner hears its page: script is on, and
 * the page's click, httpTrack and appEvent messages (sent on its JS interface, as Robolectric runs
 * no script) reach their handlers: the pings reach the server, the click's with the signals of the
 * client's options (which record the view's touches), and the app event the caller's app event
 * listener. A click without its url is dropped. The loaded banner's impression pings its response's
 * impression url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class BannerAdManagerTest {
  @BeforeClass
  public static void startAdServer() throws Exception {
    // Port 0 lets the server take a free port, and ping URLs are built from its address.
    AdsExample.server = AdServer.start(0);
  }

  @AfterClass
  public static void stopAdServer() {
    AdsExample.server.stop();
  }

  /** A banner loaded as the client's AdView loads it, with its app event listener; its manager. */
  private static BannerAdManagerShim loadBanner(AdsExample.PrintingListener listener, AdEventListener appEvents)
      throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    AdView adView = new AdView(activity);
    activity.setContentView(adView);
    adView.setAdUnitId("example/banner");
    adView.setAdSize(new AdSizeAdapter(320, 50));
    adView.setAdListener(listener);
    adView.delegate.setVideoEventListener(appEvents);
    adView.loadAd(new AdRequest.Builder().build());
    // The load is asynchronous, so the shim is read only after the listener's first event.
    AdsExample.waitForAnEvent(listener);
    return (BannerAdManagerShim) adView.delegate.remoteAd;
  }

  @Test
  public void aDisplayListenerSetBeforeTheFirstLoadLetsTheBannerLoad() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
    AdView adView = new AdView(activity);
    activity.setContentView(adView);
    adView.setAdUnitId("example/banner");
    adView.setAdSize(new AdSizeAdapter(320, 50));
    adView.setAdListener(listener);
    // A display listener set before the first load must not stop the banner from loading.
    adView.delegate.setAdDisplayListener(new AdSettingsProvider());
    adView.loadAd(new AdRequest.Builder().build());
    AdsExample.waitForAnEvent(listener);

    assertEquals(List.of("onAdLoaded"), listener.events);
    // Setting it again on the loaded banner must not throw.
    adView.delegate.setAdDisplayListener(new AdSettingsProvider());
  }

  @Test
  public void aFailedLoadIsToldToEachOfTheRequestsFailureListeners() throws Exception {
    AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
    BannerAdManagerShim shim = loadBanner(listener, null);
    // Cleared so that only the failure's event remains.
    listener.events.clear();
    List<Integer> otherListener = new ArrayList<>();
    // Both callbacks run on the direct executor, so they fire inside onFailure and the lists can
    // be checked right after.
    SetModule listeners = new SetModule.Builder().addErrorCallback2(shim.adListenerHolder, Singletons.directExecutor)
        .addErrorCallback2(otherListener::add, Singletons.directExecutor).build();
    AdRequestConfig.Builder requestConfig = new AdRequestConfig.Builder();
    requestConfig.setContext(shim.context);
    // The signals copy the shim's size, ad unit and last request, so the request matches the
    // loaded banner's.
    requestConfig.setSignals(new AdRequestBuilder2().setAdSize(shim.adSize).setAdUnitId(shim.adUnitId)
        .setAdRequest(shim.lastRequest).build());
    AdConfigs request = shim.appComponent.newScreenBuilder().setTimer(requestConfig.build()).setPrimary(listeners)
        .setScheduler(new ListenerSet(Collections.emptySet())).setStatsCollector(new ValueHolder(null))
        .setConfig(new TimerHolder(null)).setLogger(new ViewGroupHolder(shim.adFrame)).build();

    // Error code 3 reaches the shim's listener holder, which reports onAdFailedToLoad 3, and
    // reaches the other callback as the integer 3.
    new BannerAdCallback(shim, request).onFailure(new ErrorCodeException(3));

    assertEquals(List.of(3), otherListener);
    assertEquals(List.of("onAdFailedToLoad 3"), listener.events);
  }

  @Test
  public void theShownBannersPagePausesAndResumesWithTheManager() throws Exception {
    BannerAdManagerShim shim = loadBanner(new AdsExample.PrintingListener(), null);

    // The shadow web view records each call, so both flags hold after pausing and then resuming.
    shim.pause();
    shim.resume();
    assertTrue(shadowOf(BannerPageResourcesTest.webViewOf(shim.adFrame)).wasOnPauseCalled());
    assertTrue(shadowOf(BannerPageResourcesTest.webViewOf(shim.adFrame)).wasOnResumeCalled());
  }

  @Test
  public void thePagesClickTrackingAndAppEventReachTheirHandlers() throws Exception {
    List<String> appEvents = new ArrayList<>();
    AdWebViewImpl webView = BannerPageResourcesTest.webViewOf(loadBanner(new AdsExample.PrintingListener(), (name, data) -> appEvents.add(name + "=" + data)).adFrame);
    // The test waits for the load's impression ping, then clears the list, so only the page's
    // pings remain.
    AdsExample.waitForTheImpressionPing();
    AdsExample.server.pings.clear();
    assertTrue(webView.getSettings().getJavaScriptEnabled());

    String ping = AdsExample.server.address() + "/pagead/gen_204?type=";
    JsInterfaceBridge page = (JsInterfaceBridge) shadowOf(webView).getJavascriptInterface("GoogleJsInterface");
    // This click carries x instead of u, so it has no url and is dropped; only two pings are
    // expected, the click and the track.
    page.notify("gmsg://mobileads.google.com/click?x=" + android.net.Uri.encode(ping + "dropped"));
    page.notify("gmsg://mobileads.google.com/click?u=" + android.net.Uri.encode(ping + "click"));
    page.notify("gmsg://mobileads.google.com/httpTrack?u=" + android.net.Uri.encode(ping + "track"));
    page.notify("gmsg://mobileads.google.com/appEvent?name=color&info=red");
    // The test polls for up to 10 seconds, idling the main looper, until both pings and the app
    // event arrive.
    long end = System.nanoTime() + 10_000_000_000L;
    while ((AdsExample.server.pings.size() < 2 || appEvents.isEmpty()) && System.nanoTime() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    assertEquals(List.of("color=red"), appEvents);
    List<String> pings = new ArrayList<>(AdsExample.server.pings);
    assertEquals(2, pings.size());
    assertTrue(pings.toString(), pings.contains("type=track"));
    // With the track removed, the remaining ping is the click, whose query gains the click-signals
    // parameter after type=click.
    pings.remove("type=track");
    assertTrue(pings.get(0), pings.get(0).startsWith("type=click&" + RequestOptions.CLICK_SIGNALS_PARAM + "="));
  }

  @Test
  public void theLoadedBannersImpressionReachesItsResponsesImpressionUrl() throws Exception {
    // Cleared before the load, so any impression ping found belongs to this banner.
    AdsExample.server.pings.clear();
    loadBanner(new AdsExample.PrintingListener(), null);
    assertTrue(AdsExample.server.pings.toString(), AdsExample.waitForTheImpressionPing());
  }
}
