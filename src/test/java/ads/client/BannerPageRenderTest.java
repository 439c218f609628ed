/*
 * Builds an AdLoaderProvider over a live activity, using Runnable::run so the loader's work runs
 * on the calling thread. The hand-made AdConfigs records the ConfigModule passed to
 * createBindings, which is how the test reaches the ad web view the render creates. Rendering
 * loads the response's content into that web view with its base URL. The returned future stays
 * pending until the web view's client hears onPageFinished, and then yields a view whose first
 * child is that same web view.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.JsonReader;
import android.view.ViewGroup;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * AdLoaderProvider renders a banner response's page in an ad web view of the response's size and
 * gives the banner only once the page has finished; a response without markup is not its to
 * render. Robolectric's web view finishes no page: the test reports the finish through the view's
 * client, as the platform would.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerPageRenderTest {

  @Test
  public void theBannerComesWithItsPageOnceThePageHasFinished() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // An overlay listener that ignores every event; the host needs one, but this test opens no
    // overlay.
    OverlayLifecycleListener target = new OverlayLifecycleListener() {
      @Override public void onPause() {}
      @Override public void onResume() {}
      @Override public void onOpened() {}
      @Override public void onDestroyed() {}
    };
    // A one-element array lets the anonymous AdConfigs pass the module out of its override.
    ConfigModule[] rendered = new ConfigModule[1];
    AdConfigs request = new AdConfigs() {
      @Override public ListenableFuture<ConfigEntry> getBannerAdResult() { return null; }
      @Override public ScopedBindings bannerAdComponent(AdContext context, ConfigModule module) { return null; }
      @Override public FullscreenAdComponent fullscreenAdComponent(AdContext context, FullscreenModule module) { return null; }
      @Override public LoadListenerDispatcher getLoadListenerDispatcher() { return null; }
      @Override public AdFetcher<BannerAd> getBannerRendererRegistry() { return null; }
      // Records the module, then defers to the default createBindings, so the render proceeds as
      // it otherwise would.
      @Override public ScopedBindings createBindings(AdContext context, ConfigModule module) {
        rendered[0] = module;
        return super.createBindings(context, module);
      }
    };
    AdLoaderProvider loader = new AdLoaderProvider(request, activity, Runnable::run,
        new ActivityHost(activity, AdSizeParcel.createDefault(), target), new AdSlot(new AdRequestBuilder2(), null),
        response -> new TouchDispatcher(activity));
    String page = "<html><body>banner</body></html>";
    // A 320 by 50 banner whose content is the page and whose base URL is the one reported to
    // onPageFinished below.
    AdResponse banner = response("{\"ad_type\":\"banner\",\"ad_sizes\":[{\"width\":320,\"height\":50}],"
        + "\"ad\":{\"content\":\"" + page + "\",\"base_url\":\"https://ads.example/\"}}");

    assertTrue(loader.canRender(null, banner));
    // This response has an ad_type but no ad content, so canRender turns it down.
    assertFalse(loader.canRender(null, response("{\"ad_type\":\"banner\"}")));

    ListenableFuture<ConfigEntry> result = loader.render(null, banner);
    AdWebView3 webView = rendered[0].webView;
    // The page reaches the web view unchanged through loadDataWithBaseURL.
    assertEquals(page, shadowOf(webView.getWebView()).getLastLoadDataWithBaseURL().data);
    // The width of 320 comes from the response's ad_sizes entry.
    assertEquals(320, webView.getBrowserState().width);
    // Runs all posted work. The future is still pending because no page finish has been reported
    // yet.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(result.isDone());

    // getCache gives the client that hears the finish; the URL reported is the response's base
    // URL.
    webView.getCache().onPageFinished(webView.getWebView(), "https://ads.example/");
    shadowOf(Looper.getMainLooper()).idle();
    ConfigEntry shown = result.get();
    // The shown view is a ViewGroup that holds the render's own web view as its first child.
    assertSame(webView.getView(), ((ViewGroup) shown.getView()).getChildAt(0));
  }

  private static AdResponse response(String json) throws Exception {
    return new AdResponse(new JsonReader(new StringReader(json)));
  }
}
