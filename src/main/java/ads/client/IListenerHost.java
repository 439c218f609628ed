/*
 * Five callbacks for status, errors, video size, position and decoder start, each taking the raw
 * values its event carries.
 */
package ads.client;

/**
 * The listener that an EventDispatcher2 posts its events to (its runnables call these on the
 * handler's thread).
 */
public interface IListenerHost {
    void notifyStatus(int status);

    void onError(AdErrorInfo error);

    void notifyVideoSize(CounterState counters);

    void onPositionUpdate(int size, long durationMs, long elapsedMs);

    void notifyDecoderInit(String id, long timestamp, long duration);
}
