/*
 * Runs both rewarded ad forms end to end against a local AdServer. ClientApiImpl creates the ad
 * for an activity, the ad loads from the server, and showing it starts OverlayActivity. The ad
 * reports its events to a recording listener once the overlay's close button is pressed. Events
 * are delivered through the main looper, so waitFor idles it until the expected count arrives,
 * with a ten-second limit. Each test then loads a second ad for a unit the server refuses and
 * expects a single load failure with code 3.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ads.api.reward.RewardedVideoListener;
import ads.signals.internal.CloseButtonLayout;
import ads.signals.internal.OverlayActivity;
import app.ads.core.AdRequest;
import app.vendor.sdk.core.api.reward.RewardSource;
import ipc.objectwrapper.ObjectWrapper2;
import standin.AdServer;

/** The module's rewarded ads over the root, as the client API creates them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class RewardedRootTest {

  /**
   * Records the callbacks it cares about in the order they arrive; the rest are ignored, so the
   * asserted lists stay fixed.
   */
  static final class Events implements RewardedVideoListener {
    final List<String> heard = new ArrayList<>();
    @Override public void onRewarded(RewardSource reward) { heard.add(reward.getAmount() + " " + reward.getType()); }
    @Override public void onVideoCompleted() { heard.add("onVideoCompleted"); }
    @Override public void onAdClosed() { heard.add("onAdClosed"); }
    @Override public void onAdLoaded() { heard.add("onAdLoaded"); }
    @Override public void onAdOpened() { heard.add("onAdOpened"); }
    @Override public void onVideoStarted() {}
    @Override public void onAdLeftApplication() {}
    @Override public void onAdFailedToLoad(int errorCode) { heard.add("onAdFailedToLoad " + errorCode); }
  }

  /** Runs the main looper until the listener has heard the given number of events. */
  static void waitFor(List<String> events, int count) throws InterruptedException {
    // 10_000_000_000 ns is ten seconds; after that the loop gives up, and the caller's assertions
    // report whatever was heard.
    long end = System.nanoTime() + 10_000_000_000L;
    while (events.size() < count && System.nanoTime() < end) {
      // Idling runs the tasks posted to the main thread, and the sleep lets background work make
      // progress between passes.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  /** The overlay that the ad's show started opens, and its close button closes it. */
  static void closeTheOverlay(Activity activity) {
    // Reads the intent that the show started and builds the overlay from it, since Robolectric
    // only records started activities and does not launch them.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    ActivityController<OverlayActivity> overlay = Robolectric.buildActivity(OverlayActivity.class, intent).setup();
    ViewGroup screen = (ViewGroup) ((ViewGroup) overlay.get().findViewById(android.R.id.content)).getChildAt(0);
    ((CloseButtonLayout) screen.getChildAt(1)).closeButton.performClick();
    // Takes the overlay through the rest of its lifecycle after the click.
    overlay.pause().stop().destroy();
  }

  /** RewardedVideoAdImpl, as createRewardedAd answers it: loads, shows, and grants the server's reward on close. */
  @Test
  public void createRewardedAdLoadsTheServersRewardedAd() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.server = AdServer.start(0);
    try {
      // Points the SDK at the local server before any ad is created.
      AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
      RewardedAdInterface ad = new ClientApiImpl().createRewardedAd(ObjectWrapper2.wrap(activity), null, 15000000);
      Events events = new Events();
      // ForwardingFullScreenCallback adapts the app-side listener to the callback type that the ad
      // takes.
      ad.setRewardedVideoAdListener(new ForwardingFullScreenCallback(events));
      ad.loadAd(new RewardedRequestParcel(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()), "example/rewarded"));
      waitFor(events.heard, 1);
      assertTrue(ad.isLoaded());

      ad.showAd(ObjectWrapper2.wrap(activity));
      closeTheOverlay(activity);
      // The four events after the show arrive only once the overlay has been closed.
      waitFor(events.heard, 5);
      assertEquals(List.of("onAdLoaded", "onAdOpened", "onVideoCompleted", "10 coins", "onAdClosed"), events.heard);

      RewardedAdInterface refused = new ClientApiImpl().createRewardedAd(ObjectWrapper2.wrap(activity), null, 15000000);
      Events refusal = new Events();
      refused.setRewardedVideoAdListener(new ForwardingFullScreenCallback(refusal));
      refused.loadAd(new RewardedRequestParcel(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()), "example/refused"));
      waitFor(refusal.heard, 1);
      // The refused unit produces exactly one event, a load failure, and nothing else.
      assertEquals(List.of("onAdFailedToLoad 3"), refusal.heard);
    } finally {
      // Stopped in finally so that a failed assertion does not leave the server running.
      AdsExample.server.stop();
    }
  }

  /** RewardedAdImpl, as createRewardedAdLoader answers it: its load callback and its ad callback hear the ad. */
  @Test
  public void createRewardedAdLoaderLoadsTheServersRewardedAd() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.server = AdServer.start(0);
    try {
      AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
      // Here the ad unit is given when the ad is created, not in the request as with
      // createRewardedAd.
      RewardedAdService ad = new ClientApiImpl().createRewardedAdLoader(ObjectWrapper2.wrap(activity), "example/rewarded", null, 15000000);
      List<String> events = new ArrayList<>();
      // The ad callback is set before loading; the load callback is passed with loadAd and hears
      // only the result of the load.
      ad.setRewardedAdCallback(new RewardedAdCallbackStub() {
        @Override public void onRewardedAdOpened() { events.add("opened"); }
        @Override public void onRewardedAdClosed() { events.add("closed"); }
        @Override public void onAdEvent(AdEvent reward) { events.add(reward.getAmount() + " " + reward.getType()); }
        @Override public void onAdFailed(int errorCode) { events.add("failed " + errorCode); }
      });
      ad.loadAd(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()), new RewardedAdLoadCallbackStub() {
        @Override public void onRewardedAdLoaded() { events.add("loaded"); }
        @Override public void onRewardedAdFailedToLoad(int errorCode) { events.add("failed to load " + errorCode); }
      });
      waitFor(events, 1);
      assertTrue(ad.isLoaded());

      ad.showAd(ObjectWrapper2.wrap(activity));
      closeTheOverlay(activity);
      // This form has no video-completed event, so four entries end the wait.
      waitFor(events, 4);
      assertEquals(List.of("loaded", "opened", "10 coins", "closed"), events);

      RewardedAdService refused = new ClientApiImpl().createRewardedAdLoader(ObjectWrapper2.wrap(activity), "example/refused", null, 15000000);
      List<String> refusal = new ArrayList<>();
      refused.loadAd(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()), new RewardedAdLoadCallbackStub() {
        @Override public void onRewardedAdLoaded() { refusal.add("loaded"); }
        @Override public void onRewardedAdFailedToLoad(int errorCode) { refusal.add("failed to load " + errorCode); }
      });
      waitFor(refusal, 1);
      assertEquals(List.of("failed to load 3"), refusal);
    } finally {
      AdsExample.server.stop();
    }
  }
}
