/*
 * Answers every location request with a future that has already completed with null, whatever the
 * application info. The location signal therefore always receives null and must treat it as no
 * location.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.location.Location;

/**
 * The entry NoOpCacheEntryFactory provides: the location source of the measurement component's
 * location signal (LocationSignalProvider), one that has no location to give.
 */
public final class NoOpCacheEntry implements LocationProvider {
  @Override
  public final ListenableFuture<Location> fetchLocation(ApplicationInfo applicationInfo) {
    return Futures.immediateSuccessful(null);
  }
}
