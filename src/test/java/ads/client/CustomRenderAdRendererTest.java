/*
 * Sets up a CustomRenderAdRenderer with an app renderer that only stores the callbacks it is
 * handed. It also gets a single-thread executor and an AdConfigs that returns null for everything.
 * Rendering a banner response hands the renderer a NativeAdBinding carrying the base URL and the
 * markup. The VideoInfo from the render's future reports, as its view, whatever the renderer later
 * sets on that binding.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;
import android.util.JsonReader;
import android.view.View;

import ipc.objectwrapper.ObjectWrapper2;

import java.io.StringReader;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A banner rendered by the app's custom renderer: the renderer gets the base URL and markup, and
 * the ad the render yields shows the view the renderer attaches.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomRenderAdRendererTest {

  @Test
  public void rendererGetsTheMarkupAndTheAdShowsItsView() throws Exception {
    // A one-element array lets the anonymous renderer pass out the callbacks it receives.
    NativeAdCallbacks[] handed = new NativeAdCallbacks[1];
    VideoEventListenerApi renderer = new VideoEventListenerApi() {
      @Override public void setVideoEventListener(NativeAdCallbacks callbacks) { handed[0] = callbacks; }
      @Override public IBinder asBinder() { return null; }
    };
    // Every load stage is ignored; results are read only from the render's future.
    LoadCallbacks<ComponentType> callbacks = new LoadCallbacks<ComponentType>() {
      @Override public void onError(ResultWrapper<ComponentType, ?> w, Throwable t) {}
      @Override public void onLoaded(ResultWrapper<ComponentType, ?> w) {}
      @Override public void onStarted(ResultWrapper<ComponentType, ?> w) {}
      @Override public void onCompleted(ResultWrapper<ComponentType, ?> w) {}
    };
    // The same single-thread executor serves both the renderer and the ConfigChain.
    CacheAdapter executor = Singletons.create(Executors.newSingleThreadExecutor());
    AdConfigs request = new AdConfigs() {
      @Override public ListenableFuture<ConfigEntry> getBannerAdResult() { return null; }
      @Override public ScopedBindings bannerAdComponent(AdContext context, ConfigModule module) { return null; }
      @Override public FullscreenAdComponent fullscreenAdComponent(AdContext context, FullscreenModule module) { return null; }
      @Override public LoadListenerDispatcher getLoadListenerDispatcher() { return null; }
      @Override public AdFetcher<BannerAd> getBannerRendererRegistry() { return null; }
    };
    CustomRenderAdRenderer banner = new CustomRenderAdRenderer(RuntimeEnvironment.getApplication(), request,
        new ConfigChain(executor, Executors.newSingleThreadScheduledExecutor(), callbacks), executor, renderer);
    AdResponse response = new AdResponse(new JsonReader(new StringReader(
        "{\"ad_type\":\"banner\",\"ad\":{\"content\":\"<p>ad</p>\",\"base_url\":\"https://example.test/\"}}")));

    // Waits at most five seconds; a render that never completes fails with TimeoutException.
    VideoInfo ad = banner.render(null, response).get(5, TimeUnit.SECONDS);
    NativeAdBinding binding = (NativeAdBinding) handed[0];
    // The binding carries the response's base_url in body and its content in headline.
    assertEquals("https://example.test/", binding.body);
    assertEquals("<p>ad</p>", binding.headline);

    View rendered = new View(RuntimeEnvironment.getApplication());
    // The view is set after the render's future has completed, yet getView returns it.
    binding.setNativeAd(ObjectWrapper2.wrap(rendered));
    assertSame(rendered, ad.getView());
  }
}
