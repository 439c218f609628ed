/*
 * Builds a new AdRequestHandler on every get call from three providers, whose values are passed in
 * constructor order: context, AdSizeParcel, then AdComponentFactory.
 */
package ads.client;

import android.content.Context;

public final class ContextLoggerFactory implements Factory {
  public final Provider2<Context> contextProvider;
  /**
   * Supplies the handler's second constructor argument.
   */
  public final Provider2<AdSizeParcel> loggerProvider;
  public final Provider2<AdComponentFactory> clockProvider;

  public ContextLoggerFactory(
      Provider2<Context> contextProvider,
      Provider2<AdSizeParcel> loggerProvider,
      Provider2<AdComponentFactory> clockProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    return new AdRequestHandler(contextProvider.get(), loggerProvider.get(), clockProvider.get());
  }
}
