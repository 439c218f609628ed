/*
 * Asynchronously fetches a Location for the given ApplicationInfo.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.location.Location;

public interface LocationProvider {
    ListenableFuture<Location> fetchLocation(ApplicationInfo applicationInfo);
}
