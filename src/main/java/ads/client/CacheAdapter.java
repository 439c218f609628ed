/*
 * Declares an executor service whose submit methods narrow their return types to this package's
 * future types.
 */
package ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submitted work comes back as a ListenableFuture. */
public interface CacheAdapter extends ExecutorService {
  @Override
  <T> ResultFuture<T> submit(Callable<T> task);

  @Override
  ListenableFuture<?> submit(Runnable task);
}
