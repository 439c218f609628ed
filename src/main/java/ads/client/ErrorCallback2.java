package ads.client;

/**
 * Callback for errors.
 */
public interface ErrorCallback2 {

    /**
     * Called with an error code.
     */
    void onError(int errCode);
}
