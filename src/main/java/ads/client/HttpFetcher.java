/*
 * Keeps an HTTP client, an executor and a callback executor in final fields set once. The first
 * two are typed as Object, so readers must cast them.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Holds the app's HTTP client, its executor and the callback executor that the HTML render path
 * fetches with; no caller calls a method on it.
 */
public final class HttpFetcher {
    public final Object httpClient;
    public final Object executor;
    public final Executor callbackExecutor;

    public HttpFetcher(Object httpClient, Object executor, Executor callbackExecutor) {
        this.httpClient = httpClient;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
    }
}
