package ads.client;

import java.util.concurrent.Executor;

/** Fetches the ad's content through the app's HTTP client on its executor and answers on the callback executor. */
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
