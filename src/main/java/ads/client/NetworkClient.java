/*
 * Holds the settings, task and executor that NetworkClientFactory passes in. The constructor only
 * stores them; the class itself never runs the task.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * A load result that NetworkClientFactory builds from its settings, a task and the executor that
 * runs it; FieldInjector fills the request, response, name and listener sets afterwards.
 */
public final class NetworkClient extends LoadResult {
    public final NetworkSettings settings;
    public final Runnable task;
    public final Executor executor;

    public NetworkClient(NetworkSettings settings, Runnable task, Executor executor) {
        this.settings = settings;
        this.task = task;
        this.executor = executor;
    }
}
