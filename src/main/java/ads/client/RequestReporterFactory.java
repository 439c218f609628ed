/*
 * Builds a new RequestReporter on every get(). The network state comes through a raw provider, so
 * it arrives as Object, which is the type RequestReporter takes.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the request reporter from the request's context and the parent's network state.
 */
public final class RequestReporterFactory implements Factory<RequestReporter> {
  public final Provider2<Context> contextProvider;
  /**
   * Raw type: its get() returns Object.
   */
  public final Provider2 networkStateProvider;

  public RequestReporterFactory(Provider2<Context> contextProvider, Provider2 networkStateProvider) {
    this.contextProvider = contextProvider;
    this.networkStateProvider = networkStateProvider;
  }

  public static RequestReporterFactory create(Provider2<Context> contextProvider, Provider2 networkStateProvider) {
    return new RequestReporterFactory(contextProvider, networkStateProvider);
  }

  @Override
  public final RequestReporter get() {
    return new RequestReporter(contextProvider.get(), networkStateProvider.get());
  }
}
