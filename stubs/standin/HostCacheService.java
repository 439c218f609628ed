/*
 * Stand-in for the host's ad cache service (ICacheService, which the ads code binds by the action
 * com.google.android.gms.ads.service.CACHE), which can't be had: an in-process service that keeps
 * each entry as a file named by the offering's namespace and id. An entry it doesn't hold is
 * fetched from the offering's url, unless the offering is read-only, and kept; an entry it neither
 * holds nor can fetch comes back without a descriptor. A run hands asBinder() to its host (under
 * Robolectric, the shadow application) for that action.
 */
package standin;

import ads.client.CacheOffering;
import ads.client.CacheService;
import ads.client.ParcelFileDescriptorHolder;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class HostCacheService implements CacheService {
  public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.cache.ICacheService";

  public final File folder;
  public final Binder binder = new Binder();

  public HostCacheService(File folder) {
    this.folder = folder;
    // attachInterface makes queryLocalInterface with DESCRIPTOR return this object itself, so
    // calls reach loadAd directly in-process without being marshalled through a Parcel, unlike a
    // service bound in another process.
    binder.attachInterface(this, DESCRIPTOR);
  }

  @Override
  public synchronized ParcelFileDescriptorHolder loadAd(CacheOffering offering) {
    File entry = new File(new File(folder, Uri.encode(offering.namespace)), Uri.encode(offering.id));
    try {
      if (!entry.isFile() && offering.url != null && !offering.readOnly) {
        fetch(offering.url, entry);
      }
      if (entry.isFile()) {
        return new ParcelFileDescriptorHolder(
            ParcelFileDescriptor.open(entry, ParcelFileDescriptor.MODE_READ_ONLY));
      }
    } catch (IOException e) {
      System.err.println("HostCacheService: " + offering.url + ": " + e);
    }
    return new ParcelFileDescriptorHolder();
  }

  private static void fetch(String url, File entry) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + connection.getResponseCode());
      }
      entry.getParentFile().mkdirs();
      File part = new File(entry.getPath() + ".part");
      try (InputStream in = connection.getInputStream()) {
        Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      Files.move(part.toPath(), entry.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } finally {
      connection.disconnect();
    }
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }
}
