/*
 * Builds a new SignalGeneratorImpl on each get() call. Its ad info provider, context, scheduler
 * and executor are read from their providers at that moment, not when the factory is created.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalGeneratorFactory implements Factory {

  public final Provider2<AdInfoProvider> messageProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<ScheduledExecutorService> schedulerProvider;
  public final Provider2<Executor> executorProvider;

  public SignalGeneratorFactory(Provider2<AdInfoProvider> messageProvider, Provider2<Context> contextProvider, Provider2<ScheduledExecutorService> schedulerProvider, Provider2<Executor> executorProvider) {
    this.messageProvider = messageProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried on every call, so each generator receives whatever its providers
    // return at that time.
    return new SignalGeneratorImpl(this.messageProvider.get(), this.contextProvider.get(), this.schedulerProvider.get(), this.executorProvider.get());
  }
}
