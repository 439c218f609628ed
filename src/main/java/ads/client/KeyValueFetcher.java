/*
 * Fetches a string value by string key, returning it as a future in both methods.
 */
package ads.client;

public interface KeyValueFetcher {
    ListenableFuture<String> fetchValue(String str);

    ListenableFuture<String> fetchValueAsync(String str);
}
