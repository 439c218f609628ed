/*
 * Callback for start and stop, plus integer state changes.
 */
package ads.client;

public interface SourceCallback {
    void onStarted();
    void onStopped();

    void onStateChanged(int state);
}
