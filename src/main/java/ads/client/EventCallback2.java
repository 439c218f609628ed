package ads.client;

/**
 * Single callback taking an event type code and an untyped payload.
 */
public interface EventCallback2 {
    void onEvent(int eventType, Object data);
}
