package ads.client;

/** The callbacks that ErrorHandler, RetryingTaskRunner and the load sessions name are FutureCallbacks. */
public interface AdCallback2<V> extends FutureCallback<V> {}
