package ads.client;

/**
 * Both methods return a cancellable future holding the string value for a key.
 */
public interface KeyValueFetcher {
    CancellableFuture<String> fetchValue(String str);

    CancellableFuture<String> fetchValueAsync(String str);
}
