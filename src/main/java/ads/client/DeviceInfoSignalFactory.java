/*
 * Builds a new DeviceInfoSignal on every get from the four providers held since construction; the
 * factory keeps no instance of its own.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Provides a new {@link DeviceInfoSignal} from the ad info provider, context, scheduler and executor. */
public final class DeviceInfoSignalFactory implements Factory {
  public final Provider2<AdInfoProvider> adInfoProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<ScheduledExecutorService> schedulerProvider;
  public final Provider2<Executor> executorProvider;

  public DeviceInfoSignalFactory(Provider2<AdInfoProvider> adInfoProvider, Provider2<Context> contextProvider,
      Provider2<ScheduledExecutorService> schedulerProvider, Provider2<Executor> executorProvider) {
    this.adInfoProvider = adInfoProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked again on every call, in argument order, so the signal shares a
    // dependency with other callers only if that provider caches, as a DoubleCheck2 wrapper does.
    // Because Factory is raw here, the result is an Object that callers cast.
    return new DeviceInfoSignal(adInfoProvider.get(), contextProvider.get(), schedulerProvider.get(), executorProvider.get());
  }
}
