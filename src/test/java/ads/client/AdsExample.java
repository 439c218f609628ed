/*
 * Drives the ads library the way an app would, against a local AdServer shared by the whole class,
 * and prints and asserts what each ad's listener hears. Each test first writes the ad address flag
 * into the flags' shared preferences so requests reach that server, then loads a banner,
 * interstitial, native or rewarded ad. Responses arrive on other threads, so the helpers poll:
 * they idle Robolectric's main looper until a listener holds enough events or ten seconds pass,
 * and the asserts then compare the whole event list. The FinishingWebView shadow lets ad pages
 * report a finished load, so the library goes on to show them.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import ads.api.reward.RewardedVideoListener;
import ads.signals.internal.CloseButtonLayout;
import ads.signals.internal.OverlayActivity;
import app.ads.core.AdListener;
import app.ads.core.AdManager;
import app.ads.core.AdRequest;
import app.ads.core.AdSizeAdapter;
import app.ads.core.AdView;
import app.nativead.model.NativeAd;
import ipc.objectwrapper.ObjectWrapper2;
import app.vendor.sdk.core.api.reward.RewardSource;
import standin.AdServer;

/**
 * The README's ads example: what a caller of the ads library does, against the stand-in ad server
 * (the ad address flag set to it as a setting). Run it with mvn -B test -Dtest=AdsExample; it
 * prints each ad's listener events and what its ad view shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class AdsExample {
  /**
   * Shared by every test; its pings list holds the queries the server received, which the click
   * wait scans for one ending in type=click.
   */
  static AdServer server;

  @BeforeClass
  public static void startAdServer() throws Exception {
    // The address the server ends up on is read back through address() when the flag is written,
    // not fixed here.
    server = AdServer.start(0);
  }

  @AfterClass
  public static void stopAdServer() {
    // Runs once after all tests, since the one server serves the whole class.
    server.stop();
  }

  /** Robolectric's WebView renders nothing: here a page given to a web view finishes, as a browser's would. */
  @Implements(WebView.class)
  public static class FinishingWebView extends ShadowWebView {
    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
      // Fires the client's page-loaded callbacks before the data is recorded, so the library's web
      // view client sees a finished load; the super call still records the page, which the tests
      // read back through getLastLoadDataWithBaseURL.
      performSuccessfulPageLoadClientCallbacks();
      super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
  }

  /** Points the ad address flag at the stand-in server, through the flags' settings. */
  static void useStandInAdServer(Context context) throws Exception {
    // Drops the preferences the logger singleton held from an earlier test before the flags are
    // set up again for this context.
    AdLogger.getInstance().preferences = null;
    FeatureFlags.init(context);
    SharedPreferences.Editor editor =
        context.getSharedPreferences(FlagStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
    // Saves a JSON object whose only key, ad_url, is the server's address, through the editor of
    // the flags' preferences file opened above.
    AdLogger.getFlagRegistry().saveToPreferences(editor, 0, new JSONObject().put("ad_url", server.address()));
    // commit() writes synchronously, so the address is stored before the caller loads any ad.
    editor.commit();
  }

  /** The events the listener hears, printed as they come. */
  static final class PrintingListener extends AdListener {
    /**
     * Events in arrival order; the tests compare the whole list, so an extra, missing or reordered
     * callback fails them.
     */
    final List<String> events = new ArrayList<>();

    void hear(String event) {
      // The two-space indent puts each event under the ad's heading line printed by the test.
      System.out.println("  " + event);
      events.add(event);
    }

    @Override public void onAdLoaded() { hear("onAdLoaded"); }
    @Override public void onAdFailedToLoad(int errorCode) { hear("onAdFailedToLoad " + errorCode); }
    @Override public void onAdOpened() { hear("onAdOpened"); }
    @Override public void onAdClosed() { hear("onAdClosed"); }
    @Override public void onAdClicked() { hear("onAdClicked"); }
  }

  /** Runs the main looper until the listener hears something (the request goes out on other threads). */
  static void waitForAnEvent(PrintingListener listener) throws InterruptedException {
    waitForEvents(listener, 1);
  }

  /** Runs the main looper until the listener has heard this many events (they come on other threads). */
  static void waitForEvents(PrintingListener listener, int count) throws InterruptedException {
    // Deadline ten seconds ahead (10_000_000_000 ns); on timeout the loop just ends and the
    // caller's assertion shows what was heard.
    long end = System.nanoTime() + 10_000_000_000L;
    while (listener.events.size() < count && System.nanoTime() < end) {
      // Runs the tasks posted to the main looper, which is where the library delivers callbacks
      // from its request threads; without it they would never reach the listener here.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  /** Waits until the server has an ad's impression ping (the ad's response names it as its impression url). */
  static boolean waitForTheImpressionPing() throws InterruptedException {
    long end = System.nanoTime() + 10_000_000_000L;
    while (server.pings.stream().noneMatch(query -> query.endsWith("type=impression")) && System.nanoTime() < end) {
      Thread.sleep(10);
    }
    return server.pings.stream().anyMatch(query -> query.endsWith("type=impression"));
  }

  /**
   * Makes a fresh AdView the activity's whole content, sets the unit, the 320x50 size and the
   * listener, and returns it after the first event or the ten-second timeout, so the caller can
   * check both the events and the view tree.
   */
  static AdView loadBanner(Activity activity, String adUnitId, PrintingListener listener) throws Exception {
    System.out.println("banner " + adUnitId + ", 320x50:");
    AdView adView = new AdView(activity);
    activity.setContentView(adView);
    adView.setAdUnitId(adUnitId);
    adView.setAdSize(new AdSizeAdapter(320, 50));
    adView.setAdListener(listener);
    // An empty request: the ad unit id alone decides what the server answers, as the banner and
    // refused units show.
    adView.loadAd(new AdRequest.Builder().build());
    waitForAnEvent(listener);
    return adView;
  }

  @Test
  public void bannerLoadsFromTheAdServerAndARefusedAdUnitFails() throws Exception {
    // setup() takes the activity through create, start and resume, so it can hold content views.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    useStandInAdServer(RuntimeEnvironment.getApplication());

    PrintingListener listener = new PrintingListener();
    AdView adView = loadBanner(activity, "example/banner", listener);
    View adFrame = adView.getChildAt(0);
    // The frame holds the banner's view, and within it its web view.
    View banner = ((ViewGroup) adFrame).getChildAt(0);
    // Walks first children down to the web view; each view on the way must be a ViewGroup, or the
    // cast throws.
    View view = banner;
    while (!(view instanceof WebView)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    WebView webView = (WebView) view;
    // The HTML last given to this web view, which the shadow recorded in its super call.
    String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
    System.out.println("  the ad view shows " + banner.getLayoutParams().width + "x"
        + banner.getLayoutParams().height + " px: " + page);
    assertEquals(List.of("onAdLoaded"), listener.events);
    // sz=320x50 matches the AdSizeAdapter set in loadBanner, showing the requested size came back
    // in the page.
    assertTrue(page, page.contains("/creative.png?sz=320x50"));

    PrintingListener refused = new PrintingListener();
    // Same activity: loadBanner's setContentView replaces the first banner with a fresh AdView.
    loadBanner(activity, "example/refused", refused);
    // The refused unit gives exactly one failure callback with code 3 and no onAdLoaded.
    assertEquals(List.of("onAdFailedToLoad 3"), refused.events);
  }

  @Test
  public void interstitialLoadsShowsInTheOverlayAndClosesByItsButton() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    useStandInAdServer(RuntimeEnvironment.getApplication());

    System.out.println("interstitial example/interstitial:");
    PrintingListener listener = new PrintingListener();
    // The same AdManager class as the rewarded test, but without manual mode or a reward listener.
    AdManager interstitial = new AdManager(activity);
    interstitial.setAdUnitId("example/interstitial");
    interstitial.setAdListener(listener);
    interstitial.loadAd(new AdRequest.Builder().build());
    waitForAnEvent(listener);
    System.out.println("  isLoaded " + interstitial.isLoaded());
    assertEquals(List.of("onAdLoaded"), listener.events);
    assertTrue(interstitial.isLoaded());

    // show() starts the overlay by an intent; idling runs anything show() posted before the intent
    // is read.
    interstitial.show();
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric records started activities but does not launch them, so the test builds
    // OverlayActivity itself from that intent, carrying whatever the library put in it.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    ActivityController<OverlayActivity> overlay = Robolectric.buildActivity(OverlayActivity.class, intent).setup();
    // Waits for the second event, onAdOpened, heard once the overlay is set up.
    waitForEvents(listener, 2);
    // The root view the overlay set as its content: child 0 holds the ad, child 1 is the
    // CloseButtonLayout clicked below.
    ViewGroup screen = (ViewGroup) ((ViewGroup) overlay.get().findViewById(android.R.id.content)).getChildAt(0);
    // The overlay holds the ad's web view (within its controller's view), under the close button.
    View view = screen.getChildAt(0);
    while (!(view instanceof WebView)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    String page = shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
    System.out.println("  the overlay shows: " + page);
    assertTrue(page, page.contains("/creative.png"));

    ((CloseButtonLayout) screen.getChildAt(1)).closeButton.performClick();
    // Robolectric does not run the lifecycle on its own after the click, so the overlay is paused,
    // stopped and destroyed here before onAdClosed is awaited.
    overlay.pause().stop().destroy();
    waitForEvents(listener, 3);
    System.out.println("  isLoaded " + interstitial.isLoaded());
    // Exactly three events in this order; nothing in the ad was clicked, so onAdClicked must not
    // appear.
    assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdClosed"), listener.events);
  }

  /** An ad loader for a unified native ad: the ad goes to the list, the listener hears the rest. */
  static RemoteAdLoader nativeAdLoader(Context context, String adUnitId, PrintingListener listener, List<NativeAd> ads) {
    System.out.println("native ad " + adUnitId + ":");
    RemoteAdService builder = AdLogger.getSignalPipeline().createAdLoaderBuilder(context, adUnitId, null);
    builder.setAppEventListener(new UnifiedNativeAdLoadedForwarder(ad -> {
      ads.add(ad);
      // ads.add runs first, then getImages().get(0) needs at least one image, so an ad without
      // images would throw here after being recorded.
      listener.hear("onUnifiedNativeAdLoaded: headline \"" + ad.getHeadline() + "\", body \"" + ad.getBody()
          + "\", call to action \"" + ad.getCallToAction() + "\", advertiser \"" + ad.getAdvertiser()
          + "\", icon " + ad.getIcon().getWidth() + "x" + ad.getIcon().getHeight() + ", image "
          + ad.getImages().get(0).getWidth() + "x" + ad.getImages().get(0).getHeight());
    }));
    // The bridge sends the native ad's load, failure and click events into the PrintingListener,
    // in the same list as the forwarder's asset line.
    builder.setOnPaidEventListener(new AdListenerBridge(listener));
    return builder.getInfo();
  }

  @Test
  public void nativeAdLoadsWithItsAssetsAClickOnARegisteredViewIsRecordedAndAnAdUnitWithoutAssetsFails() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    useStandInAdServer(context);
    // One parcel from an empty AdRequest serves both the native and the empty loads.
    AdRequestParcel request = RequestParcelFactory.toParcel(context, new AdRequest.Builder().build().getRequest());

    PrintingListener listener = new PrintingListener();
    List<NativeAd> ads = new ArrayList<>();
    nativeAdLoader(context, "example/native", listener, ads).loadAd(request);
    // The ad goes to the unified listener, then the AdListener hears it loaded (on the main looper).
    long loaded = System.nanoTime() + 10_000_000_000L;
    // The same polling as waitForEvents with a count of two.
    while (listener.events.size() < 2 && System.nanoTime() < loaded) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // Index 1, since index 0 is the asset line the forwarder heard.
    assertEquals("onAdLoaded", listener.events.get(1));
    // Throws if the forwarder never ran, failing the test before any asset check.
    NativeAd ad = ads.get(0);
    assertEquals("Headline of example/native", ad.getHeadline());
    assertEquals("Body of example/native", ad.getBody());
    assertEquals("Install", ad.getCallToAction());
    assertEquals("Stand-in advertiser", ad.getAdvertiser());
    assertEquals(64, ad.getIcon().getWidth());
    assertEquals(320, ad.getImages().get(0).getWidth());
    assertEquals(50, ad.getImages().get(0).getHeight());

    // The caller's views: the call to action is registered as clickable through the view holder delegate.
    FrameLayout adView = new FrameLayout(context);
    Button callToAction = new Button(context);
    adView.addView(callToAction);
    // Keyed by asset name; call_to_action maps to the button inside adView.
    HashMap<String, View> clickable = new HashMap<>();
    clickable.put("call_to_action", callToAction);
    // The module's client API, through its binder as the client reaches it (RemoteCreation).
    NativeAdViewHolderDelegate holder = new ClientApiProxy(new ClientApiImpl().asBinder()).createNativeAdViewHolder(
        ObjectWrapper2.wrap(context), ObjectWrapper2.wrap(adView), ObjectWrapper2.wrap(clickable));
    // Ties the loaded ad to the holder, so a click on a registered view is credited to that ad.
    holder.setClickHandler(ObjectWrapper2.wrap(ad));
    System.out.println("  the call to action is clicked");
    // No idling between the click and the assert: onAdClicked must be heard during performClick on
    // this thread.
    callToAction.performClick();
    assertEquals("onAdClicked", listener.events.get(2));
    // The click ping reaches the server from another thread, so its query is polled for up to ten
    // seconds.
    long end = System.nanoTime() + 10_000_000_000L;
    while (server.pings.stream().noneMatch(query -> query.endsWith("type=click")) && System.nanoTime() < end) {
      Thread.sleep(10);
    }
    assertTrue(server.pings.stream().anyMatch(query -> query.endsWith("type=click")));
    System.out.println("  the server got its click ping");

    PrintingListener empty = new PrintingListener();
    // A throwaway list: the empty unit must deliver no ad, only its failure.
    nativeAdLoader(context, "example/empty", empty, new ArrayList<>()).loadAd(request);
    waitForAnEvent(empty);
    assertEquals(List.of("onAdFailedToLoad 3"), empty.events);
  }

  /** What the rewarded listener hears, printed among the ad listener's events. */
  static final class PrintingRewardListener implements RewardedVideoListener {
    /**
     * Shares the ad listener's list, so reward callbacks interleave with ad events in the one
     * ordered list the test asserts.
     */
    final PrintingListener events;

    PrintingRewardListener(PrintingListener events) {
      this.events = events;
    }

    @Override public void onRewarded(RewardSource reward) { events.hear("rewarded: " + reward.getAmount() + " " + reward.getType()); }
    @Override public void onVideoCompleted() { events.hear("rewarded: onVideoCompleted"); }
    @Override public void onAdClosed() { events.hear("rewarded: onAdClosed"); }
    /**
     * Load, open, start, leave and failure stay silent here; the PrintingListener already reports
     * load, open and failure.
     */
    @Override public void onAdLoaded() {}
    @Override public void onAdOpened() {}
    @Override public void onVideoStarted() {}
    @Override public void onAdLeftApplication() {}
    @Override public void onAdFailedToLoad(int errorCode) {}
  }

  @Test
  public void rewardedAdLoadsShowsGrantsTheServersRewardAndCloses() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    useStandInAdServer(RuntimeEnvironment.getApplication());

    System.out.println("rewarded example/rewarded:");
    PrintingListener listener = new PrintingListener();
    AdManager rewarded = new AdManager(activity);
    rewarded.setManualMode(true);
    rewarded.setAdUnitId("example/rewarded");
    rewarded.setAdListener(listener);
    rewarded.setRewardListener(new PrintingRewardListener(listener));
    rewarded.loadAd(new AdRequest.Builder().build());
    waitForAnEvent(listener);
    assertTrue(rewarded.isLoaded());

    rewarded.show();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    ActivityController<OverlayActivity> overlay = Robolectric.buildActivity(OverlayActivity.class, intent).setup();
    ViewGroup screen = (ViewGroup) ((ViewGroup) overlay.get().findViewById(android.R.id.content)).getChildAt(0);
    ((CloseButtonLayout) screen.getChildAt(1)).closeButton.performClick();
    // As in the interstitial test, the overlay's lifecycle is ended by hand after the close click.
    overlay.pause().stop().destroy();
    // One idle and no polling: every callback from show, close and destroy must already be queued
    // by now.
    shadowOf(Looper.getMainLooper()).idle();
    // Completion first, then the server's reward of 10 coins, then the reward listener's close
    // before the ad listener's.
    assertEquals(List.of("onAdLoaded", "onAdOpened", "rewarded: onVideoCompleted", "rewarded: 10 coins",
        "rewarded: onAdClosed", "onAdClosed"), listener.events);
  }
}
