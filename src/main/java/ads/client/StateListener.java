/*
 * Listener interface for a completion notice and for integer state-change notifications.
 */
package ads.client;

public interface StateListener {
    void onFinished();

    void onStateChange(int state);
}
