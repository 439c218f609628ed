/*
 * Asks the provider for the context's ad info and maps the result to an AppSignalState on the
 * executor. If the fetch fails, the state future fails too and the constructor is never called.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The advertising-id signal: reads the ad info for the context and hands it on as an {@link AppSignalState}. */
public final class DeviceInfoSignal implements StateSource<AppSignalState> {
  public final AdInfoProvider adInfoProvider;
  public final Context context;
  public final ScheduledExecutorService scheduler;
  public final Executor executor;

  public DeviceInfoSignal(AdInfoProvider adInfoProvider, Context context, ScheduledExecutorService scheduler, Executor executor) {
    this.adInfoProvider = adInfoProvider;
    this.context = context;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture<AppSignalState> getStateStore() {
    // The provider is asked again on every call, so each call gets fresh ad info rather than a
    // stored copy.
    return Futures.transform(adInfoProvider.fetchAdInfo(context), AppSignalState::new, executor);
  }
}
