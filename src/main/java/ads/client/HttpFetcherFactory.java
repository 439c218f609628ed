/*
 * Creates a new HttpFetcher on each get, resolving the client, executor and callback-executor
 * providers in that order and handing the values to the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;

/** Builds the HttpFetcher. */
public final class HttpFetcherFactory implements Factory<HttpFetcher> {
    /**
     * These are raw providers whose values pass on as Object, so a provider of the wrong type
     * would show up only where the fetcher's fields are cast.
     */
    public final Provider2 httpClientProvider;
    public final Provider2 executorProvider;
    public final Provider2<Executor> callbackExecutorProvider;

    public HttpFetcherFactory(Provider2 httpClientProvider, Provider2 executorProvider, Provider2<Executor> callbackExecutorProvider) {
        this.httpClientProvider = httpClientProvider;
        this.executorProvider = executorProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
    }

    public static HttpFetcherFactory create(Provider2 httpClientProvider, Provider2 executorProvider, Provider2<Executor> callbackExecutorProvider) {
        return new HttpFetcherFactory(httpClientProvider, executorProvider, callbackExecutorProvider);
    }

    @Override
    public final HttpFetcher get() {
        return new HttpFetcher(httpClientProvider.get(), executorProvider.get(), callbackExecutorProvider.get());
    }
}
