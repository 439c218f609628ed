package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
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
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import standin.AdServer;

/**
 * The banner's ad web view shows a video in its underlay: the player view that the root's
 * RendererFactory makes plays the served video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class AdVideoUnderlayTest {
  final List<String> events = new ArrayList<>();
  AdWebViewImpl webView;

  @Before
  public void loadBanner() throws Exception {
    AdsExample.server = AdServer.start(0);
    // The device's H.264 decoder; Robolectric's codec hands each input back as its output.
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("stand-in.avc.decoder")
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 64, 36))
            .setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
        .build());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    View view = AdsExample.loadBanner(activity, "example/banner", new AdsExample.PrintingListener());
    while (!(view instanceof AdWebViewImpl)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    webView = (AdWebViewImpl) view;
  }

  @After
  public void stopAdServer() {
    AdsExample.server.stop();
  }

  /** The page's video in the underlay: asked to play, given its source and the surface it draws on. */
  AdExoPlayerView play(String path) {
    webView.videoUnderlayHolder.createUnderlay(0, 0, 320, 50, 2, false, new AdVideoConfig(false, 3, "", 0, 0));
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
    player.setVideoPath(AdsExample.server.address() + path);
    player.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 50);
    return player;
  }

  /** The loader and the codec run on real threads: the player's clock goes no faster than they. */
  void runUntil(String event, long stepMs) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 20000;
    while (!events.contains(event)) {
      assertTrue("no " + event + " in " + events, System.currentTimeMillis() < deadline);
      Thread.sleep(stepMs);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
    }
  }

  @Test
  public void theUnderlaysPlayerPlaysTheServedVideoToItsEndAndGoesWithItsWebView() throws Exception {
    AdExoPlayerView player = play("/creative/ad.mp4");
    runUntil("ended", 10);
    assertEquals(List.of("ready", "playing", "ended"), events);
    assertEquals(500, player.getDuration());
    assertEquals(500, player.getCurrentPosition());
    assertEquals(64 + "x" + 36, player.getVideoWidth() + "x" + player.getVideoHeight());

    webView.destroy();
    assertNull(webView.videoUnderlayHolder.getUnderlay());
    assertEquals(4, player.playbackController.state);
  }

  @Test
  public void aVideoTheServerDoesntHoldEndsInItsError() throws Exception {
    play("/creative/missing.mp4");
    runUntil("PlayerError: java.io.IOException: Response code: 404", 100);
    assertEquals(List.of("PlayerError: java.io.IOException: Response code: 404"), events);
  }
}
