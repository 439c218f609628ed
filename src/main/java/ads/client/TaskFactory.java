package ads.client;

import java.util.Collections;
import java.util.concurrent.Callable;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.yg;

/** Factory class to encapsulate constructing tasks from sources of various kinds. */
public final class TaskFactory {

    public final TaskContext client;
    public final Object ownerTag;

    public TaskFactory(TaskContext client, Object ownerTag) {
        this.client = client;
        this.ownerTag = ownerTag;
    }

    /**
     * Creates a task from an operation, wrapped as a callable.
     *
     * @param operation the operation to wrap.
     * @param cacheAdapter the cache adapter that wraps the callable.
     * @return the created task.
     */
    public final Task<?> createFromCall(Operation operation, CacheAdapter cacheAdapter) {
        OperationCallable callable = new OperationCallable(operation);
        return createTask(callable, cacheAdapter);
    }

    /**
     * Creates a task from a callable.
     *
     * @param callable the work to wrap.
     * @param cacheAdapter the cache adapter that wraps the callable.
     * @return the created task.
     */
    public final <O> Task<O> createTask(Callable<O> callable, CacheAdapter cacheAdapter) {
        return new Task<O>(
                client,
                ownerTag,
                null,
                TaskContext.getEmptyFuture(),
                Collections.emptyList(),
                cacheAdapter.wrap(callable),
                null);
    }

    /**
     * Creates a task from an already existing source.
     *
     * @param source the event source.
     * @return the created task.
     */
    public final <O> Task<O> createFromSource(yg<O> source) {
        return new Task<O>(
                client,
                ownerTag,
                null,
                TaskContext.getEmptyFuture(),
                Collections.emptyList(),
                source,
                null);
    }

    /**
     * Creates a task from a callable, using the cache adapter obtained from the task context.
     */
    public final <O> Task<O> createTaskDefault(Callable<O> callable) {
        return createTask(callable, TaskContext.getFactory(client));
    }

    public TaskFactory(TaskContext client, Object ownerTag, TaskFactoryAccess access) {
        this(client, ownerTag);
    }
}
