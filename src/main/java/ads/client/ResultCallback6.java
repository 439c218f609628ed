package ads.client;

/**
 * Deprecated. Implementations receive the whole Result wrapper rather than a bare value.
 */
@Deprecated
public interface ResultCallback6<T> {
    /**
     * Called with a result.
     */
    void onResult(Result<T> result);
}
