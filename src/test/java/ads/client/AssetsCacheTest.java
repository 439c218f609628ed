/*
 * Tests AssetsCacheHost, which binds to a cache service by intent action and completes a future
 * with the file descriptor that service hands back. The first test registers a Binder carrying an
 * in-process HttpAssetsCacheService with Robolectric, so binding reaches it; the second declares
 * the action unbindable, so the future fails. In both, idling the main looper after start() runs
 * the binding and its callbacks before future.get().
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsCacheTest {
  /**
   * Used both for the registered intent and for the unbindable declaration, so both tests act on
   * the action the host binds by.
   */
  static final String ACTION = "com.google.android.gms.ads.service.HTTP";

  @Test
  public void anAssetIsCachedThroughTheClientsConnection() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File asset = new File(app.getCacheDir(), "asset");
    Files.write(asset.toPath(), "cached".getBytes("UTF-8"));
    // An array, so the anonymous service can record the URL it was asked for.
    String[] asked = new String[1];
    // The host's service: hands back the file it holds for the asked URL.
    Binder binder = new Binder();
    // Answers at once with a read-only descriptor for the file written above.
    HttpAssetsCacheService service = new HttpAssetsCacheService() {
      @Override
      public void cacheAssets(UrlHeaders headers, ParcelFileCallback callback) {
        asked[0] = headers.url;
        try {
          ((AssetsReadyCallback) callback).onParcelFileDescriptor(
              ParcelFileDescriptor.open(asset, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (java.io.IOException e) {
          // An IOException becomes a test failure thrown from inside the service call.
          throw new AssertionError(e);
        }
      }

      @Override
      public IBinder asBinder() {
        return binder;
      }
    };
    // attachInterface makes this binder's queryLocalInterface return the service object itself for
    // this descriptor, so the client reaches it in process.
    binder.attachInterface(service, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(ACTION).setPackage("com.google.android.gms"),
        new ComponentName("com.google.android.gms", "CacheService"), binder);

    ListenableFuture<ParcelFileDescriptor> future = new AssetsCacheHost(app, Looper.getMainLooper(),
        new UrlHeaders("https://img.fontapp.example/a.png", new String[0], new String[0])).start();
    // Lets the bind and the posted callbacks run, so future.get() finds the result already set.
    shadowOf(Looper.getMainLooper()).idle();

    // The descriptor the service opened must read back what was written to the file.
    try (FileInputStream in = new FileInputStream(future.get().getFileDescriptor())) {
      assertEquals("cached", new String(in.readAllBytes(), "UTF-8"));
    }
    assertEquals("https://img.fontapp.example/a.png", asked[0]);
  }

  @Test
  public void withoutTheServiceTheAssetFails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Binding by this action then fails, which the host reports by failing its future.
    shadowOf(app).declareActionUnbindable(ACTION);
    ListenableFuture<ParcelFileDescriptor> future = new AssetsCacheHost(app, Looper.getMainLooper(),
        new UrlHeaders("https://img.fontapp.example/a.png", new String[0], new String[0])).start();
    shadowOf(Looper.getMainLooper()).idle();
    try {
      future.get();
      throw new AssertionError("no failure");
    } catch (ExecutionException e) {
      // The ExecutionException wraps the host's error, whose message starts with this text.
      assertTrue(e.getCause().getMessage().startsWith("No assets cache service"));
    }
  }
}
