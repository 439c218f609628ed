package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.core.AdRequest;
import app.ads.core.AdSizeAdapter;
import app.ads.core.AdView;
import standin.AdServer;
import standin.HostCacheService;

/** What a banner's page asks for on its way: its resources, as its web view hands them over. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class BannerPageResourcesTest {
  @BeforeClass
  public static void startAdServer() throws Exception {
    AdsExample.server = AdServer.start(0);
  }

  @AfterClass
  public static void stopAdServer() {
    AdsExample.server.stop();
  }

  /** The banner's ad web view, the first within the view. */
  static AdWebViewImpl webViewOf(View view) {
    // Descends through first children until it reaches an AdWebViewImpl. A plain view on the way
    // throws ClassCastException; an empty group yields null and then a NullPointerException.
    while (!(view instanceof AdWebViewImpl)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    return (AdWebViewImpl) view;
  }

  /** The page's request for a resource, as the web view hands it to its client (off the main thread). */
  static WebResourceResponse request(AdWebViewImpl webView, String url) throws Exception {
    // Only getUrl and getRequestHeaders are answered, with the parsed URL and an empty map. Every
    // other method returns null, which throws if the client calls a method with a primitive
    // result.
    WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(BannerPageResourcesTest.class.getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) ->
            method.getName().equals("getUrl") ? Uri.parse(url) : method.getName().equals("getRequestHeaders") ? Map.of() : null);
    // Runs on the common pool, off the main thread, because the client may wait for work it posts
    // to the main looper.
    CompletableFuture<WebResourceResponse> answer =
        CompletableFuture.supplyAsync(() -> webView.client.shouldInterceptRequest(webView, request));
    // That posted work runs only when this thread idles the looper. There is no timeout, so a
    // client that never answers hangs the test.
    while (!answer.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return answer.get();
  }

  @Test
  public void aSearchBannerLoadsThroughTheBannerManagerWithItsQuery() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
    AdView adView = new AdView(activity);
    activity.setContentView(adView);
    adView.setAdUnitId("example/search");
    // "search_v2" makes this a search banner. The assertion below finds the ad unit id under q in
    // the server's last recorded request.
    adView.setAdSize(new AdSizeAdapter(320, 50, "search_v2"));
    adView.setAdListener(listener);
    adView.loadAd(new AdRequest.Builder().build());
    AdsExample.waitForAnEvent(listener);

    assertEquals(List.of("onAdLoaded"), listener.events);
    List<Map<String, String>> requests = AdsExample.server.adRequests;
    // The request list grows across tests, so the last entry is the one this test just sent.
    assertEquals("example/search", requests.get(requests.size() - 1).get("q"));
  }

  @Test
  public void aGcacheResourceIsReadThroughTheHostsCacheService() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    // The host service keeps its entries in a gcache folder under the activity's cache directory.
    HostCacheService host = new HostCacheService(new File(activity.getCacheDir(), "gcache"));
    // Binding the cache intent hands back this host's binder, so the client connects to it
    // in-process.
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.google.android.gms.ads.service.CACHE").setPackage("com.google.android.gms"),
        new ComponentName("com.google.android.gms", "CacheService"), host.asBinder());
    AdWebViewImpl webView = webViewOf(AdsExample.loadBanner(activity, "example/banner", new AdsExample.PrintingListener()));

    // The gcache URL names script entry 1 and carries the asset's server address, encoded, in its
    // url parameter.
    WebResourceResponse response = request(webView,
        "gcache://host/script/1?url=" + Uri.encode(AdsExample.server.address() + "/ads/asset.js"));
    assertEquals("window.standInScript = \"/ads/asset.js\";",
        new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
  }

  @Test
  public void theSafeBrowsingReportNamesThePagesResourcesOnceTheBannerGoes() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    AdView adView = AdsExample.loadBanner(activity, "example/safebrowsing", new AdsExample.PrintingListener());
    String image = AdsExample.server.address() + "/creative.png?sz=320x50";
    // The answer is ignored; what matters is that the page requested this image, which the report
    // must later name.
    request(webViewOf(adView), image);

    // Destroying the delegate is what leads to the report, hence the wait after it.
    adView.delegate.destroy();
    List<byte[]> reports = AdsExample.server.safeBrowsingReports;
    // Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each time.
    for (int i = 0; i < 500 && reports.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(1, reports.size());
    // ISO-8859-1 maps each byte to one char, so the image URL can be found even if the report's
    // bytes are not text.
    assertTrue(new String(reports.get(0), StandardCharsets.ISO_8859_1).contains(image));
  }
}
