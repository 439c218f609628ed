/*
 * Produces the location signal as a future. When collection is enabled, it starts a location fetch
 * for the app's info, bounds it with a timeout in milliseconds taken from a flag and run on the
 * scheduler, and wraps the result in a UuleAppender.
 */
package ads.client;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LocationSignalProvider implements StateSource<UuleAppender> {
   public ApplicationInfo applicationInfo;
   public LocationProvider signalSource;
   public ScheduledExecutorService scheduler;
   public boolean enabled;

   public LocationSignalProvider(LocationProvider signalSource, ScheduledExecutorService scheduler, boolean enabled, ApplicationInfo applicationInfo) {
      this.signalSource = signalSource;
      this.scheduler = scheduler;
      this.enabled = enabled;
      this.applicationInfo = applicationInfo;
   }

   @Override
   public final ListenableFuture<UuleAppender> getStateStore() {
      // With collection disabled, the future fails at once and no fetch is started.
      if (!enabled) {
         return Futures.immediateFailedFuture(new Exception("Auto Collect Location is false."));
      } else {
         // The UuleAppender is built on the direct executor, that is, on whichever thread
         // completes the timed fetch.
         return Futures.transform(Futures.withTimeout(this.signalSource.fetchLocation(applicationInfo), AdLogger.getDeviceInfo().getFlagValue(AdFlags.locationTimeout), TimeUnit.MILLISECONDS, this.scheduler), UuleAppender::new, AsyncRunner.directExecutor);
      }
   }
}
