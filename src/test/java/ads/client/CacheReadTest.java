/*
 * Pairs a hand-made cache service, bound in-process through Robolectric's bindService mapping,
 * with CacheConnectionHolder.read. read connects to the service, passes it the parsed offering and
 * yields the returned file as an InputStream through a future. The holder's client is present
 * while a read is under way and gone once the read completes or its future is cancelled.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheReadTest {
  @Test
  public void anOfferedEntryIsReadThroughTheClientsConnection() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File entry = new File(app.getCacheDir(), "entry");
    Files.write(entry.toPath(), "cached".getBytes("UTF-8"));
    // A one-element array lets the anonymous service report what it was asked.
    String[] asked = new String[1];
    // The host's cache service: hands back the file it holds for the offered namespace and id.
    Binder binder = new Binder();
    CacheService service = new CacheService() {
      @Override
      public ParcelFileDescriptorHolder loadAd(CacheOffering offering) {
        asked[0] = offering.namespace + "/" + offering.id + " " + offering.url;
        try {
          return new ParcelFileDescriptorHolder(
              ParcelFileDescriptor.open(entry, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (java.io.IOException e) {
          // An open failure fails the test instead of returning nothing.
          throw new AssertionError(e);
        }
      }

      @Override
      public IBinder asBinder() {
        return binder;
      }
    };
    // attachInterface makes queryLocalInterface with this descriptor return the service itself, so
    // the client calls it directly rather than through parcels.
    binder.attachInterface(service, "com.google.android.gms.ads.internal.cache.ICacheService");
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.google.android.gms.ads.service.CACHE").setPackage("com.google.android.gms"),
        new ComponentName("com.google.android.gms", "CacheService"), binder);

    CacheConnectionHolder holder = new CacheConnectionHolder();
    // The offering parses to namespace video and id 42 with its url decoded, as the assertion on
    // asked below shows.
    ListenableFuture<InputStream> future = holder.read(app, Looper.getMainLooper(),
        CacheOffering.parse("gcache://host/video/42?url=https%3A%2F%2Fimg.fontapp.example%2Fv.mp4"));
    // The bind completes only when the main looper is idled, and the read follows from that.
    shadowOf(Looper.getMainLooper()).idle();

    try (InputStream in = future.get()) {
      assertEquals("cached", new String(in.readAllBytes(), "UTF-8"));
    }
    assertEquals("video/42 https://img.fontapp.example/v.mp4", asked[0]);
    // After the read completes, the holder no longer keeps a client.
    assertNull(CacheConnectionHolder.getClient(holder));
  }

  @Test
  public void cancellingTheReadLetsTheConnectionGo() {
    CacheConnectionHolder holder = new CacheConnectionHolder();
    ListenableFuture<InputStream> future = holder.read(RuntimeEnvironment.getApplication(),
        Looper.getMainLooper(), CacheOffering.parse("gcache://host/video/42?url=x"));
    // Right after read, before any looper idling, the holder already keeps a client.
    assertNotNull(CacheConnectionHolder.getClient(holder));
    future.cancel(true);
    // The client is gone with no idling in between, so cancelling the future releases the
    // connection by itself.
    assertNull(CacheConnectionHolder.getClient(holder));
  }
}
