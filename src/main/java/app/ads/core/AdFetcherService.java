/*
 * A bound-service stub: onBind returns null, so any attempt to bind gets no binder.
 */
package app.ads.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that fetches ads; AdUtils finds ad calls by its name. It binds to nothing yet. */
public final class AdFetcherService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
