/*
 * Each get resolves the signal source, scheduler and context providers in that order and builds a
 * new TimedSignalProvider from them, so this factory shares nothing between calls.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Provides a new {@link TimedSignalProvider} from its signal source, scheduler and context. */
public final class HttpSignalFactory implements Factory {
  public final Provider2<SignalProvider> signalSourceProvider;
  public final Provider2<ScheduledExecutorService> schedulerProvider;
  public final Provider2<Context> contextProvider;

  public HttpSignalFactory(Provider2<SignalProvider> signalSourceProvider,
      Provider2<ScheduledExecutorService> schedulerProvider, Provider2<Context> contextProvider) {
    this.signalSourceProvider = signalSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The arguments follow TimedSignalProvider's constructor order: source, scheduler, context.
    return new TimedSignalProvider(signalSourceProvider.get(), schedulerProvider.get(), contextProvider.get());
  }
}
