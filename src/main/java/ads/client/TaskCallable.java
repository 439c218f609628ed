/*
 * Callable that, when run, reads JSON from the loader's config using the loader's context and
 * wraps it in a TaskResult.
 */
package ads.client;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable<TaskResult> {

    public final TaskLoader delegate;

    @Override
    public final TaskResult call() {
        // config and context are read at call time, not when the callable is constructed.
        return new TaskResult(delegate.config.getJson(delegate.context));
    }

    public TaskCallable(TaskLoader loader) { this.delegate = loader; }
}
