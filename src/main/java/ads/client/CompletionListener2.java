package ads.client;

/**
 * Called once when the awaited operation completes.
 */
public interface CompletionListener2 {
    void onComplete();
}
