package ads.client;

import android.content.pm.ApplicationInfo;
import android.location.Location;

public interface LocationProvider {
    ListenableFutureTask<Location> fetchLocation(ApplicationInfo applicationInfo);
}
