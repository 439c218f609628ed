/*
 * Builds CallbackProcessor objects on demand from five providers and resolves nothing at
 * construction. get keeps no cache, so code that needs one shared processor must hold on to the
 * result itself.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/** Factory class responsible for creating {@link CallbackProcessor} instances. */
public final class CallbackProcessorFactory implements Factory {

  /**
   * Asked for a context on every get; whether the same context comes back each time depends on the
   * provider.
   */
  public final Provider2<Context> contextProvider;
  public final Provider2<Executor> executorProvider;
  /**
   * The secondary, tertiary and quaternary providers feed the processor's callbacks, mapper and
   * taskSource arguments, in that order.
   */
  public final Provider2<Callbacks> secondaryProvider;
  public final Provider2<CallbackMapper> tertiaryProvider;
  public final Provider2<TaskSource> quaternaryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get.
   */
  public CallbackProcessorFactory(
      Provider2<Context> contextProvider,
      Provider2<Executor> executorProvider,
      Provider2<Callbacks> secondaryProvider,
      Provider2<CallbackMapper> tertiaryProvider,
      Provider2<TaskSource> quaternaryProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = tertiaryProvider;
    this.quaternaryProvider = quaternaryProvider;
  }

  /** Instantiates a new factory for {@link CallbackProcessor} with the given args. */
  public static CallbackProcessorFactory create(
      Provider2<Context> contextProvider,
      Provider2<Executor> executorProvider,
      Provider2<Callbacks> secondaryProvider,
      Provider2<CallbackMapper> tertiaryProvider,
      Provider2<TaskSource> quaternaryProvider) {
    // Same as calling the constructor directly.
    return new CallbackProcessorFactory(
        contextProvider,
        executorProvider,
        secondaryProvider,
        tertiaryProvider,
        quaternaryProvider);
  }

  /**
   * Returns Object to satisfy Factory; the value is always a new CallbackProcessor.
   */
  @Override
  public final Object get() {

    // Each get builds a new CallbackProcessor and asks each provider once, in argument order.
    return new CallbackProcessor(
        contextProvider.get(),
        executorProvider.get(),
        secondaryProvider.get(),
        tertiaryProvider.get(),
        quaternaryProvider.get());
  }
}
