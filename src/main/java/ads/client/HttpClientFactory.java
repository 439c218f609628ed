/*
 * Each get resolves the context provider and wraps the result in a new HttpClient, so the factory
 * keeps no client of its own between calls.
 */
package ads.client;

import android.content.Context;

/**
 * The root's app-level HTTP client (AppComponent.networkClientProvider) over the application
 * Context. NetworkClientFactory is the ad client component's own, another class.
 */
public final class HttpClientFactory implements Factory {
  public final Provider2<Context> contextProvider;

  public HttpClientFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new HttpClient(contextProvider.get());
  }
}
