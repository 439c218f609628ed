package ads.client;

import android.content.Context;

/**
 * State source that loads a TaskResult by submitting a TaskCallable to the dispatcher.
 */
public final class TaskLoader implements StateSource<TaskResult> {
    public JsonProvider config;

    // Runs the task callable and returns its future.
    public CacheAdapter dispatcher;

    public Context context;

    /**
     * Constructs a new TaskLoader instance.
     *
     * @param config Loader configuration
     * @param dispatcher Task dispatcher
     * @param context Application context
     */
    public TaskLoader(JsonProvider config, CacheAdapter dispatcher, Context context) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.context = context;
    }

    /**
     * Each call submits a new TaskCallable built around this loader. No future or result is reused
     * between calls.
     */
    @Override
    public final ListenableFuture<TaskResult> getStateStore() {
        // Submit the task callable to the dispatcher
        return this.dispatcher.submit(new TaskCallable(this));
    }
}
