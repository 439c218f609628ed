/*
 * Callback that receives a numeric event type together with an untyped payload.
 */
package ads.client;

public interface PlayerMessageTarget {
    void onEvent(int eventType, Object data);
}
