package ads.client;

public interface ActionCallback {
    /** Invokes the callback. */
    void onFinished();
}
