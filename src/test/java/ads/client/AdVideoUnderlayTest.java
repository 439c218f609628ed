/*
 * Loads a banner through AdsExample against an AdServer, with the FinishingWebView shadow
 * installed and the H.264 decoder registered, and takes its AdWebViewImpl. play asks the web
 * view's underlay holder for an underlay, casts its video view to AdExoPlayerView, records its
 * events and starts it on a server path. The first test plays to the end and checks duration,
 * position and size, then destroys the web view and checks that the underlay is gone. The second
 * test sees a 404 end in a single PlayerError, and then checks that destroying the web view clears
 * the player and its helper.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.SurfaceTexture;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AdServer;

/**
 * The banner's ad web view shows a video in its underlay: the player view that the root's
 * RendererFactory makes plays the served video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class AdVideoUnderlayTest {
  /**
   * The player's listener fills this list, and AdVideoPlayerTest.runUntil polls it while advancing
   * the main looper.
   */
  final List<String> events = new ArrayList<>();
  AdWebViewImpl webView;

  @Before
  public void loadBanner() throws Exception {
    // The server is kept in AdsExample's static field, and stopAdServer stops it there after each
    // test.
    AdsExample.server = AdServer.start(0);
    AdVideoPlayerTest.addAvcDecoder();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    webView = BannerPageResourcesTest.webViewOf(AdsExample.loadBanner(activity, "example/banner", new AdsExample.PrintingListener()));
  }

  @After
  public void stopAdServer() {
    AdsExample.server.stop();
  }

  /** The page's video in the underlay: asked to play, given its source and the surface it draws on. */
  AdExoPlayerView play(String path) {
    webView.videoUnderlayHolder.createUnderlay(0, 0, 320, 50, 2, false, new AdVideoConfig(false, 3, "", 0, 0));
    // The cast holds only while the underlay's video view is an AdExoPlayerView; any other view
    // type fails here with ClassCastException.
    AdExoPlayerView player = (AdExoPlayerView) webView.videoUnderlayHolder.getUnderlay().videoView;
    player.setListener(new VideoEventListener() {
      public void onVideoReady() { events.add("ready"); }
      public void onVideoPlaying() { events.add("playing"); }
      public void onVideoPaused() { }
      public void onVideoEnded() { events.add("ended"); }
      public void onError(String what, String extra) { events.add(what + ": " + extra); }
      public void onSurfaceAvailable() { }
      public void onSurfaceDestroyed() { }
      public void onSurfaceSizeChanged(int width, int height) { }
      public void onWindowVisibilityChanged(int visibility) { }
      public void onVideoEvent() { }
    });
    // The view's stop() plays (once the video is ready).
    player.stop();
    // The path is appended to the address of the server started in loadBanner.
    player.setVideoPath(AdsExample.server.address() + path);
    player.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 50);
    return player;
  }

  @Test
  public void theUnderlaysPlayerPlaysTheServedVideoToItsEndAndGoesWithItsWebView() throws Exception {
    AdExoPlayerView player = play("/creative/ad.mp4");
    AdVideoPlayerTest.runUntil(events, "ended", 10);
    // Exactly these three events must arrive, so an error or an extra pause anywhere fails the
    // check.
    assertEquals(List.of("ready", "playing", "ended"), events);
    assertEquals(500, player.getDuration());
    assertEquals(500, player.getCurrentPosition());
    // Width and height are joined into one string so that a mismatch reports both, as in 64x36.
    assertEquals(64 + "x" + 36, player.getVideoWidth() + "x" + player.getVideoHeight());

    // Destroying the web view has to take its underlay with it. The holder ends empty and the
    // player's controller state is left at 4.
    webView.destroy();
    assertNull(webView.videoUnderlayHolder.getUnderlay());
    assertEquals(4, player.playbackController.state);
  }

  @Test
  public void aVideoTheServerDoesntHoldEndsInItsError() throws Exception {
    AdExoPlayerView player = play("/creative/missing.mp4");
    // The error text carries the exception class and message for the 404 response. The whole list
    // must be that one entry, so no ready or playing event may come first.
    AdVideoPlayerTest.runUntil(events, "PlayerError: java.io.IOException: Response code: 404", 100);
    assertEquals(List.of("PlayerError: java.io.IOException: Response code: 404"), events);
    // the player that failed is released with its web view
    webView.destroy();
    // Both are read as fields: destroy must null the player and the helper, not just stop
    // playback.
    assertNull(player.player);
    assertNull(player.helper);
  }
}
