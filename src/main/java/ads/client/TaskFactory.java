package ads.client;

import java.util.Collections;
import java.util.concurrent.Callable;


/** Factory class to encapsulate constructing tasks from sources of various kinds. */
public final class TaskFactory {

    public final AbstractQueryBuilder client;
    public final Object ownerTag;

    public TaskFactory(AbstractQueryBuilder client, Object ownerTag) {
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
    public final Task<?> createFromCall(Task2 operation, CacheAdapter cacheAdapter) {
        RunnableAdapter callable = new RunnableAdapter(operation);
        return createTask(callable, cacheAdapter);
    }

    /**
     * Creates a task from a callable.
     *
     * @param callable the work to wrap.
     * @param cacheAdapter the cache adapter that wraps the callable.
     * @return the created task.
     */
    /** The step's work: runs the operation through the cache adapter, as createFromCall. */
    public final Task<?> call(Task2 operation, CacheAdapter cacheAdapter) {
        return createFromCall(operation, cacheAdapter);
    }

    /** The step's work run through the cache adapter, as call. */
    public final Task<?> submit(Task2 operation, CacheAdapter cacheAdapter) {
        return createFromCall(operation, cacheAdapter);
    }

    public final <O> Task<O> createTask(Callable<O> callable, CacheAdapter cacheAdapter) {
        return new Task<O>(
                client,
                ownerTag,
                null,
                AbstractQueryBuilder.getEmptyFuture(),
                Collections.emptyList(),
                cacheAdapter.submit(callable));
    }

    /**
     * Creates a task from an already existing source.
     *
     * @param source the event source.
     * @return the created task.
     */
    public final <O> Task<O> createFromSource(ListenableFuture<O> source) {
        return new Task<O>(
                client,
                ownerTag,
                null,
                AbstractQueryBuilder.getEmptyFuture(),
                Collections.emptyList(),
                source);
    }

    /**
     * Creates a task from a callable, using the cache adapter obtained from the task context.
     */
    public final <O> Task<O> createTaskDefault(Callable<O> callable) {
        return createTask(callable, AbstractQueryBuilder.getFactory(client));
    }

    public TaskFactory(AbstractQueryBuilder client, Object ownerTag, EmptyModule access) {
        this(client, ownerTag);
    }
}
