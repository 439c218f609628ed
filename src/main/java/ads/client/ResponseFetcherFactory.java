/*
 * Supplies a new ResponseFetcher on each get(). It keeps four providers: the Context, the ad size
 * parcel, the ad slot and the executor. They are resolved only when get() runs, so each call can
 * see different values. Every fetcher receives its own set of them.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/** Factory class responsible for creating {@link ResponseFetcher} instances. */
public final class ResponseFetcherFactory implements Factory {

  /**
   * Read at each get(), not at construction.
   */
  public final Provider2<Context> contextProvider;
  /**
   * Gives the AdSizeParcel that becomes the fetcher's second argument.
   */
  public final Provider2<AdSizeParcel> dataProvider;
  /**
   * Gives the AdSlot that becomes the fetcher's third argument.
   */
  public final Provider2<AdSlot> serviceProvider;
  /**
   * Gives the executor that becomes the fetcher's fourth argument.
   */
  public final Provider2<Executor> executorProvider;

  /**
   * Only stores the providers. Nothing is resolved until get.
   */
  public ResponseFetcherFactory(
      Provider2<Context> contextProvider,
      Provider2<AdSizeParcel> dataProvider,
      Provider2<AdSlot> serviceProvider,
      Provider2<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
  }

  /** Instantiates a new factory for {@link ResponseFetcher} with the given args. */
  public static ResponseFetcherFactory create(
      Provider2<Context> contextProvider,
      Provider2<AdSizeParcel> dataProvider,
      Provider2<AdSlot> serviceProvider,
      Provider2<Executor> executorProvider) {
    return new ResponseFetcherFactory(contextProvider, dataProvider, serviceProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // Each get builds a new ResponseFetcher and asks each provider once, in argument order.
    return new ResponseFetcher(
        contextProvider.get(),
        dataProvider.get(),
        serviceProvider.get(),
        executorProvider.get());
  }
}
