/*
 * Checks the handshake between RenderAdLoader and a custom renderer. render() hands
 * NativeAdCallbacks carrying the response body to the renderer on a background executor, and the
 * returned future stays pending. When the renderer calls setNativeAd with a view, the loader
 * builds the ad with the given factory and completes the future. The factory here returns a string
 * built from the response's base URL, so the result shows which response was used.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.util.JsonReader;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import ipc.objectwrapper.ObjectWrapper2;

import java.io.StringReader;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A custom-rendered ad: the loader hands the body and base URL to the renderer (SYN) and the load
 * completes with the delegate's ad once the renderer attaches its view (ACK).
 */
@RunWith(RobolectricTestRunner.class)
public class RenderAdLoaderTest {

  @Test
  public void rendererAttachingItsViewCompletesTheLoad() throws Exception {
    // A one-element array carries the callbacks out of the anonymous renderer to the test thread.
    NativeAdCallbacks[] handed = new NativeAdCallbacks[1];
    VideoEventListenerApi renderer = new VideoEventListenerApi() {
      @Override public void setVideoEventListener(NativeAdCallbacks callbacks) { handed[0] = callbacks; }
      @Override public IBinder asBinder() { return null; }
    };
    // The chain's lifecycle callbacks do nothing; this test checks only the future.
    LoadCallbacks<ComponentType> callbacks = new LoadCallbacks<ComponentType>() {
      @Override public void onError(ResultWrapper<ComponentType, ?> w, Throwable t) {}
      @Override public void onLoaded(ResultWrapper<ComponentType, ?> w) {}
      @Override public void onStarted(ResultWrapper<ComponentType, ?> w) {}
      @Override public void onCompleted(ResultWrapper<ComponentType, ?> w) {}
    };
    // The handoff runs on this single-thread executor, which is why the test polls for it below.
    CacheAdapter executor = Singletons.create(Executors.newSingleThreadExecutor());
    ConfigChain chain = new ConfigChain(executor, Executors.newSingleThreadScheduledExecutor(), callbacks);
    // The ad factory returns "ad for " followed by the response's base URL.
    RenderAdLoader<String> loader = new RenderAdLoader<>(chain, executor, renderer,
        (request, response, view) -> "ad for " + response.ad.baseUrl);
    AdResponse response = new AdResponse(new JsonReader(new StringReader(
        "{\"ad\":{\"body\":\"<b>hi</b>\",\"base_url\":\"https://example.test/\"}}")));

    // A response with an ad body and a base URL can be rendered.
    assertTrue(loader.canRender(null, response));
    ListenableFuture<String> ad = loader.render(null, response);
    // The test polls for up to five seconds because the callbacks arrive on the executor thread.
    for (long end = System.currentTimeMillis() + 5000; handed[0] == null && System.currentTimeMillis() < end; ) {
      Thread.sleep(10);
    }
    // The callbacks are a NativeAdBinding carrying the response's HTML body.
    assertEquals("<b>hi</b>", ((NativeAdBinding) handed[0]).body);
    // The load stays incomplete until the renderer attaches a view.
    assertFalse(ad.isDone());

    handed[0].setNativeAd(ObjectWrapper2.wrap(new View(RuntimeEnvironment.getApplication())));
    assertEquals("ad for https://example.test/", ad.get(5, TimeUnit.SECONDS));
  }
}
