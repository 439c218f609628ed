/*
 * Thread factory that numbers its threads with a shared atomic counter.
 */
package ads.client;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The root component's thread factory (ThreadFactoryProvider), for its scheduled executor: each
 * thread is named AdWorker(SDK) #n, numbered from 1.
 */
public final class SdkThreadFactory implements ThreadFactory {
  public final AtomicInteger threadNumber = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    // getAndIncrement returns the value before raising it, so threads are #1, #2 and so on, with
    // no number repeated even when threads are created concurrently.
    return new Thread(runnable, "AdWorker(SDK) #" + threadNumber.getAndIncrement());
  }
}
