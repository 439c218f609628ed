/*
 * Builds a Task from a list of dependency futures. The dependencies are combined, and both a
 * barrier callable and the caller's callable are submitted on the combiner. Both resulting futures
 * then go into the Task along with the scheduler and the tag.
 */
package ads.client;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskBuilder {
    public final List<ListenableFuture<?>> dependencies;
    public final AbstractQueryBuilder scheduler;
    public final Object tag;

    public TaskBuilder(AbstractQueryBuilder scheduler, Object tag, List list) {
        this.scheduler = scheduler;
        this.tag = tag;
        this.dependencies = list;
    }

    public final <O> Task<O> submit(Callable<O> callable) {
        List<ListenableFuture<?>> list = this.dependencies;
        FutureCombiner combine = Futures.combine(list);
        // The barrier runs on the shared background executor, while the caller's callable runs on
        // the executor returned by getFactory for the scheduler.
        ListenableFuture submit = combine.submit(BarrierCallable.INSTANCE, Singletons.backgroundExecutor);
        AbstractQueryBuilder abstractQueryBuilder = this.scheduler;
        Object obj = this.tag;
        return new Task<>(abstractQueryBuilder, obj, null, submit, list, combine.submit(callable, AbstractQueryBuilder.getFactory(abstractQueryBuilder)));
    }

    public TaskBuilder(AbstractQueryBuilder scheduler, Object tag, List list, EmptyModule emptyModule) {
        this(scheduler, tag, list);
    }
}
