/*
 * ThreadFactory for an executor's worker threads. Each new thread gets a fixed name prefix
 * followed by a sequence number.
 */
package ads.client;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that names each thread with an increasing number.
 */
public final class ScionThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public ScionThreadFactory(ScionTaskExecutor source) {
    }

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        // The counter starts at 1, so the first thread ends in #1 and the second in #2. Because
        // getAndIncrement is atomic, concurrent calls never get the same number.
        int andIncrement = threadCounter.getAndIncrement();
        StringBuilder nameBuilder = new StringBuilder(42);
        nameBuilder.append("AdWorker(SCION_TASK_EXECUTOR) #");
        nameBuilder.append(andIncrement);
        return new Thread(runnable, nameBuilder.toString());
    }
}
