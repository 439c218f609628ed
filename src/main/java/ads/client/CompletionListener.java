/*
 * Callback with separate no-argument hooks for a successful outcome and a failed one.
 */
package ads.client;

public interface CompletionListener {
    void onSuccess();

    void onFailure();
}
