/*
 * Stores the five collaborators that CallbackProcessorFactory resolves in final fields and does no
 * work of its own.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/** What CallbackProcessorFactory builds from its providers, in their order. */
public final class CallbackProcessor {
    public final Context context;
    public final Executor executor;
    public final Callbacks callbacks;
    public final CallbackMapper mapper;
    public final TaskSource taskSource;

    public CallbackProcessor(Context context, Executor executor, Callbacks callbacks, CallbackMapper mapper, TaskSource taskSource) {
        this.context = context;
        this.executor = executor;
        this.callbacks = callbacks;
        this.mapper = mapper;
        this.taskSource = taskSource;
    }
}
