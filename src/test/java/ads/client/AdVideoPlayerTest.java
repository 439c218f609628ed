/*
 * Plays MP4 video from an AdServer through the player stack. An H.264 decoder is registered with
 * Robolectric's codec list before each test and the server is stopped after it. play builds an
 * AdExoPlayerHelper over an ExtractorSampleSource and records player states, the decoder name and
 * the video size as strings. runUntil advances real time and looper time together until an
 * expected string appears. view feeds an AdExoPlayerView a path and a surface, and period builds
 * an ErrorDispatcher that pauses for a continue callback while it reads.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import standin.AdServer;

/**
 * The ad player loads a video from the stand-in ad server and plays it to its end (in the ad's video
 * view: AdVideoUnderlayTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AdVideoPlayerTest {
    AdServer server;
    /**
     * Every listener that the helpers create writes here. runUntil polls the list and the tests
     * compare it whole, so its order is the order in which events were delivered.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AdServer.start(0);
        addAvcDecoder();
    }

    /** The device's H.264 decoder; Robolectric's codec hands each input back as its output. */
    static void addAvcDecoder() {
        // The decoder's name is the one expected among events when it initializes. Its 64x36
        // format matches the size the played video reports.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("stand-in.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 64, 36))
                        .setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    AdExoPlayerHelper play(String path) {
        AdExoPlayerHelper helper = new AdExoPlayerHelper();
        PlayerEventListener2 states = new PlayerEventListener2() {
            public void onPlayerStateChanged(boolean playWhenReady, int state) { events.add("state " + state); }
            public void onPlayerError(AudioDecodeException error) { events.add("error"); }
            public void onPlayerReady() { }
        };
        VideoSink video = new VideoSink() {
            public void onVideoSizeChanged(int width, int height, float ratio) { events.add(width + "x" + height); }
            public void onFrameDropped(int count, long elapsedMs) { }
            public void setOutputSurface(android.view.Surface surface) { }
            public void onCryptoError(MediaCodec.CryptoException e) { }
            public void onDecoderInitialized(String name, long at, long took) { events.add(name); }
            public void onDecoderInitError(DecoderInitException2 e) { events.add("init error"); }
        };
        // The third listener is null; only the state and video listeners are observed.
        helper.addListeners(states, video, null);
        // Any other player event is logged as "event: message". An unexpected one therefore lands
        // in the list and breaks the equality checks.
        helper.setListener((event, message) -> events.add(event + ": " + message));
        DataSource source = new HttpMediaDataSource(null, "stand-in");
        helper.prepare(new ExtractorSampleSource(Uri.parse(server.address() + path), source, new Mp4Extractor(), 2, 3));
        // With playWhenReady set, playback starts as soon as the player is ready, so no separate
        // start call is needed.
        helper.getPlayer().setPlayWhenReady(true);
        return helper;
    }

    static void runUntil(List<String> events, String event, long stepMs) throws InterruptedException {
        // The twenty-second cap fails the test and shows the events seen so far, instead of
        // letting it hang.
        long deadline = System.currentTimeMillis() + 20000;
        while (!events.contains(event)) {
            assertTrue("no " + event + " in " + events, System.currentTimeMillis() < deadline);
            // The loader and the codec run on real threads: the player's clock goes no faster than they.
            Thread.sleep(stepMs);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
        }
    }

    @Test
    public void playsTheServedVideoToItsEnd() throws Exception {
        AdExoPlayerHelper helper = play("/creative/ad.mp4");
        // A 10 ms step keeps looper time close to real time. The 500 ms video needs at least fifty
        // steps to reach its end.
        runUntil(events, "state 5", 10);
        assertEquals(List.of("state 2", "state 3", "stand-in.avc.decoder", "64x36", "state 4", "state 5"), events);
        assertEquals(500L, helper.getPlayer().getDuration());
        // Five rendered output buffers over a 500 ms duration is the same five frames the period
        // test waits to see queued.
        assertEquals(5, helper.getVideoRenderer().decoderCounters.renderedOutputBufferCount);
        helper.release();
    }

    /**
     * Builds an AdExoPlayerView over the given page and controller and records its
     * VideoEventListener callbacks. After the path and the surface are supplied, playback runs on
     * its own.
     */
    AdExoPlayerView view(AdRequestSource page, String videoPath, PlaybackController controller) {
        AdExoPlayerView view = new AdExoPlayerView(RuntimeEnvironment.getApplication(), controller, page, 2, false, false,
                new AdVideoConfig(false, 3, "", 0, 0));
        view.setListener(new VideoEventListener() {
            public void onVideoReady() { events.add("ready"); }
            public void onVideoPlaying() { events.add("playing"); }
            public void onVideoPaused() { events.add("paused"); }
            public void onVideoEnded() { events.add("ended"); }
            public void onError(String what, String extra) { events.add(what + ": " + extra); }
            public void onSurfaceAvailable() { events.add("surface"); }
            public void onSurfaceDestroyed() { }
            public void onSurfaceSizeChanged(int width, int height) { }
            public void onWindowVisibilityChanged(int visibility) { }
            public void onVideoEvent() { }
        });
        // Play, asked before there is a player: it starts when the video is ready.
        view.stop();
        view.setVideoPath(videoPath);
        // Supplying the surface yields the "surface" event, which the expected list puts first,
        // before the video is ready.
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        return view;
    }

    @Test
    public void aPrecachedVideoPlaysFromItsCachePathOnceTheServerIsGone() throws Exception {
        // The page's web view, as ActivityHost makes it; the "/precache" cache registers with it.
        AdWebView3 page = new ActivityHost(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(), null)
                .createWebView(new AdSize("320x50", 50, 50, false, 320, 320, null, false, false, false));
        String url = server.address() + "/creative/ad.mp4";
        // The server stops right after this, so from then on the video can come only from what the
        // bridge holds for this URL.
        assertTrue(new TierOneAdBridge(page, new AdVideoConfig(false, 0, "", 0, 0)).shouldHandleUrl(url));
        server.stop();
        // The view asks for "cache:" followed by the URL's MD5 hex, the key under which a bridge
        // is found on its page (AdWebViewTest checks that lookup).
        view(page, "cache:" + AdUtils.md5Hex(url), new PlaybackController());
        runUntil(events, "ended", 10);
        // No "paused" event appears: once ready, the view plays straight through to the end.
        assertEquals(List.of("surface", "ready", "playing", "ended"), events);
    }

    /** The second design's extractor period, over the same server and MP4 extractor. */
    ExtractorSampleSource period(String path, ErrorDispatcher[] period) {
        Uri uri = Uri.parse(server.address() + path);
        DataSource source = new HttpMediaDataSource(null, "stand-in");
        Mp4Extractor extractor = new Mp4Extractor();
        ExtractorSampleSource output = new ExtractorSampleSource(uri, source, extractor, 2, 3);
        // Load errors are logged with an "io error: " prefix, which the 404 test waits for
        // verbatim. The continue callback logs before it resumes, so each pause leaves exactly one
        // entry.
        period[0] = new ErrorDispatcher(uri, source, new ExtractorProvider(extractor, output),
                new android.os.Handler(Looper.getMainLooper()), e -> events.add("io error: " + e.getMessage()),
                p -> { events.add("continue"); p.continueLoading(); }, null, 100);
        // Loading starts here. The caller gets the sample source back and polls its queues for
        // samples.
        period[0].startLoading();
        return output;
    }

    @Test
    public void theExtractorPeriodReadsInIntervalsAskingToContinue() throws Exception {
        ErrorDispatcher[] period = new ErrorDispatcher[1];
        ExtractorSampleSource output = period("/creative/ad.mp4", period);
        // The reading pauses after each 100 bytes until the callback goes on: all five frames arrive.
        long deadline = System.currentTimeMillis() + 20000;
        // Loops until a track exists and its first sample queue holds a sample at 400000 µs or
        // later. Checking getTrackCount first avoids reading sampleQueues before the extractor has
        // made any track.
        while (output.getTrackCount() == 0 || output.sampleQueues.valueAt(0).getLargestQueuedTimestampUs() < 400000) {
            assertTrue(events.toString(), System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Every entry must be "continue": any io error fails this check, and an empty list would
        // mean reading never paused.
        assertTrue(events.toString(), !events.isEmpty() && events.stream().allMatch("continue"::equals));
        period[0].release();
    }

    @Test
    public void aVideoThatAnswers404IsTheExtractorPeriodsIoError() throws Exception {
        period("/creative/missing.mp4", new ErrorDispatcher[1]);
        // The text is the dispatcher's prefix plus the exception message for the 404 reply. If it
        // never appears, runUntil's deadline fails the test.
        runUntil(events, "io error: Response code: 404", 10);
    }
}
