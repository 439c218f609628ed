/*
 * Pool of futures produced by submitting a factory to a scheduler. acquire tops the pool up to one
 * entry and takes the head. release puts a future back at the front, so a returned future is
 * handed out before newly created ones. fill(n) submits only enough new tasks to bring the pool up
 * to n entries.
 */
package ads.client;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ObjectPool<T> {
  @GuardedBy("this")
  public final Deque<ListenableFuture<T>> pool;
  public final Callable<T> factory;
  public final CacheAdapter scheduler;

  public ObjectPool(Callable<T> factory, CacheAdapter scheduler) {
    this.pool = new LinkedBlockingDeque();
    this.factory = factory;
    this.scheduler = scheduler;
  }

  public synchronized void release(ListenableFuture<T> future) {
    this.pool.addFirst(future);
  }

  public synchronized ListenableFuture<T> acquire() {
    // The pool is topped up to at least one entry first, so poll does not come back empty unless
    // the scheduler's submit returns null.
    this.fill(1);
    return pool.poll();
  }

  public synchronized void fill(int size) {
    // If the pool already holds size or more entries, remaining is zero or negative and no tasks
    // are submitted.
    int remaining = size - pool.size();
    for (int i = 0; i < remaining; i++) {
      pool.add(this.scheduler.submit(this.factory));
    }
  }
}
