/*
 * Checks that assets read through the cache service are stored and later served without the
 * network. Before each test, a binding for the cache action is routed to a HostCacheService backed
 * by a directory in the app's cache dir. read() opens a CacheConnectionHolder on a gcache offering
 * and runs the main looper, then returns the future stream. The first test reads an asset, stops
 * the server and reads the same entry again. The second test reads a URL the server cannot serve
 * and expects a failure.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import standin.AdServer;
import standin.HostCacheService;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrecacheTest {
  private AdServer server;
  private Application app;

  @Before
  public void start() throws Exception {
    server = AdServer.start(0);
    app = RuntimeEnvironment.getApplication();
    // The host answers the cache action with its cache service.
    HostCacheService host = new HostCacheService(new File(app.getCacheDir(), "gcache"));
    // Any bindService for this intent now gets the host's binder, so the code under test talks to
    // the HostCacheService in this process.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.google.android.gms.ads.service.CACHE").setPackage("com.google.android.gms"),
        new ComponentName("com.google.android.gms", "CacheService"), host.asBinder());
  }

  @After
  public void stop() {
    // stop runs after each test. The first test has already stopped the server itself, so it is
    // stopped twice there.
    server.stop();
  }

  private ListenableFuture<InputStream> read(String namespace, String id, String url) {
    ListenableFuture<InputStream> future = new CacheConnectionHolder().read(app, Looper.getMainLooper(),
        CacheOffering.parse("gcache://host/" + namespace + "/" + id + "?url=" + Uri.encode(url)));
    // The connection and read are driven by the main looper, so it is idled before the future is
    // returned.
    shadowOf(Looper.getMainLooper()).idle();
    return future;
  }

  @Test
  public void aPrecachedAssetIsReadFromTheCacheOnceTheServerIsGone() throws Exception {
    String url = server.address() + "/ads/asset.js";
    String first;
    try (InputStream in = read("video", "7", url).get(10, TimeUnit.SECONDS)) {
      first = new String(in.readAllBytes(), "UTF-8");
    }
    // The server's body for this path contains the path itself, which shows that the content came
    // from the server.
    assertTrue(first, first.contains("/ads/asset.js"));
    // With the server gone, the second read can only succeed from the cache entry stored by the
    // first.
    server.stop();

    // The same namespace and id ("video", "7") select the entry written above.
    try (InputStream in = read("video", "7", url).get(10, TimeUnit.SECONDS)) {
      assertEquals(first, new String(in.readAllBytes(), "UTF-8"));
    }
  }

  @Test
  public void anAssetThatCantBeFetchedFailsTheRead() throws Exception {
    ListenableFuture<InputStream> future = read("video", "8", server.address() + "/missing");
    try {
      future.get(10, TimeUnit.SECONDS);
      throw new AssertionError("no failure");
    } catch (ExecutionException e) {
      // A fetch that stores nothing fails the future, and the cause carries this message.
      assertEquals("No entry contents.", e.getCause().getMessage());
    }
  }
}
