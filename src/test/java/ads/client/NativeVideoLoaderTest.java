/*
 * Checks that the native video loader wires a web view so that the page's precache message creates
 * a video cache entry and the page's load reaches the cache's listeners. The loader registers its
 * handlers on a web view made by ActivityHost. The test then calls the view's JS interface as the
 * page would, and finally reports the page as finished. The handlers must be registered before the
 * page speaks, and ready and load listeners must be added before the page finishes for them to
 * hear it.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The native video loader's web view takes the page's precache gmsg (the video's cache becomes the
 * view's bridge for it) and tells the loader once the page is ready and has loaded. Robolectric's
 * web view runs no page: the page's side is the call on its JS interface and the finished page.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeVideoLoaderTest {
  @Test
  public void theLoadersViewCachesWhatThePagePrecachesAndHearsItsLoad() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityHost host = new ActivityHost(activity, AdSizeParcel.createDefault(), null);
    // Runnable::run makes the loader's executor run tasks inline on the calling thread.
    NativeVideoLoader loader = new NativeVideoLoader(activity, new AdSlot(new AdRequestBuilder2(), null), Runnable::run, host);
    AdWebView3 view = host.createWebView(AdSize.banner320x50(activity));
    // Handlers go on before any page call; a message sent earlier would find no handler.
    loader.registerHandlers(view);
    List<String> heard = new ArrayList<>();
    view.getCache().addOnReadyListener(() -> heard.add("ready"));
    view.getCache().addOnLoadListener(loaded -> heard.add("loaded " + loaded));

    String src = "https://ads.example/ad.mp4";
    JsInterfaceBridge page = (JsInterfaceBridge) shadowOf(view.getWebView()).getJavascriptInterface("GoogleJsInterface");
    // The video URL is encoded into the src query parameter, as a page would send it.
    page.notify("gmsg://mobileads.google.com/precache?src=" + Uri.encode(src));
    // The message is handled through the main looper, so idling it runs the handler before the
    // assertion.
    shadowOf(Looper.getMainLooper()).idle();
    // The cache is registered as a JS interface keyed by the MD5 hex of the source URL, so the
    // same URL always maps to the same interface name.
    assertTrue(view.getJsInterface(AdUtils.md5Hex(src)) instanceof NoopVideoStreamCache);

    // Finishing the page fires the ready listener and then the load listener with true.
    view.getCache().onPageFinished(view.getWebView(), "https://ads.example/");
    // A listener added after the load is called at once with the stored result, which gives the
    // "later true" entry.
    view.getCache().addOnLoadListener(loaded -> heard.add("later " + loaded));
    // Order matters: ready comes before loaded, and the late listener comes last.
    assertEquals(List.of("ready", "loaded true", "later true"), heard);
  }
}
