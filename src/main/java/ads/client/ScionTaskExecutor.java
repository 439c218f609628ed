/*
 * Sends every submitted Runnable to one single-thread ExecutorService, so tasks run one at a time,
 * in submission order, on a thread from ScionThreadFactory.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor of the measurement (Scion) tasks: one worker, made by ScionThreadFactory. */
public final class ScionTaskExecutor implements Executor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ScionThreadFactory(this));

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
