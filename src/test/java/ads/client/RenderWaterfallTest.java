/*
 * Drives the render waterfall from a normalized response. Body settings are sent through a
 * MapDispatcher to their handlers. Then each response's renderers are tried in order until one
 * renders, and a response whose renderers all fail or are missing moves on to the next. The fake
 * renderer source renders "name:allocation id", fails for "broken" and returns no renderer for
 * "unknown". The tests check which renderer wins and which error code results when nothing
 * renders.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.signature.time.DefaultClock;

import java.io.StringReader;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderWaterfallTest {
  /**
   * The scheduler is shared with the chain and the waterfall, which use it for render timeouts.
   */
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  private final ConfigChain chain = new ConfigChain(Singletons.create(Executors.newSingleThreadExecutor()), scheduler,
      new LoadCallbacks<ComponentType>() {
        @Override public void onError(ResultWrapper<ComponentType, ?> task, Throwable failure) {}
        @Override public void onLoaded(ResultWrapper<ComponentType, ?> task) {}
        @Override public void onStarted(ResultWrapper<ComponentType, ?> task) {}
        @Override public void onCompleted(ResultWrapper<ComponentType, ?> task) {}
      });

  /** Renders "name:allocation id"; a renderer named "broken" fails, one named "unknown" doesn't exist. */
  private final AdFetcher<String> renderers = (adType, name) -> "unknown".equals(name) ? null : new AdapterEntry<String>() {
    @Override
    public ListenableFuture<String> render(RenderRequest request, AdResponse response) {
      return "broken".equals(name) ? Futures.immediateFailedFuture(new IllegalStateException("broken"))
          : Futures.immediateSuccessful(name + ":" + response.allocationId);
    }

    @Override
    public boolean canRender(RenderRequest request, AdResponse response) {
      return true;
    }
  };

  /**
   * Builds a fresh waterfall and timing tracker for each call. It parses the JSON into a
   * RenderRequest, then reads it and passes the result to RendererFutures together with a
   * dispatcher that maps render_in_browser_setting to a handler on the given options.
   */
  private ListenableFuture<String> render(String normalizedResponse, RenderOptions options) {
    TimingTracker timing = new TimingTracker(DefaultClock.getInstance());
    RenderConfigWaterfall<String> waterfall = new RenderConfigWaterfall<>(chain, timing,
        new ListenerSetBroadcaster(Collections.emptySet()), entries -> {}, renderers, Runnable::run, scheduler);
    ListenableFuture<RenderRequest> request = Futures.immediateSuccessful(
        new RenderRequest(new ConfigHolder(null), JsonReaderFactory.fromReader(new StringReader(normalizedResponse))));
    return Futures.transformAsync(request, r -> RendererFutures.createRendererFuture(chain, Futures.immediateSuccessful(r.read()),
        new MapDispatcher(Collections.singletonMap("render_in_browser_setting", new RenderInBrowserHandler(options))), waterfall),
        Runnable::run);
  }

  @Test
  public void theResponsesSettingsReachTheirHandlerAndTheFirstResponseThatRendersIsTheAd() throws Exception {
    RenderOptions options = new RenderOptions();
    // Traced: response a1 has only "broken", which fails. Response a2 tries "unknown", which has
    // no renderer and is skipped, then "web", which renders "web:a2", so "other" is never tried.
    String response = "{\"body\":{\"entries\":[{\"key\":\"render_in_browser_setting\",\"values\":{\"render_in_browser\":\"true\"}}]},"
        + "\"responses\":[{\"renderers\":[\"broken\"],\"allocation_id\":\"a1\",\"render_timeout_ms\":1000},"
        + "{\"renderers\":[\"unknown\",\"web\",\"other\"],\"allocation_id\":\"a2\",\"render_timeout_ms\":1000}]}";

    assertEquals("web:a2", render(response, options).get(5, TimeUnit.SECONDS));
    // The body entry render_in_browser_setting reached its handler, which set the option.
    assertTrue(options.renderInBrowser());
  }

  @Test
  public void aResponseWithoutARendererFailsWithNoFill() throws Exception {
    try {
      // The only renderer is "unknown", so no response renders.
      render("{\"responses\":[{\"renderers\":[\"unknown\"],\"render_timeout_ms\":1000}]}", new RenderOptions()).get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      // A failure with no renderer carries error code 3.
      assertEquals(3, ErrorCodeException.errorCodeOf(e.getCause()));
    }
  }
}
