/*
 * A stateless Callable whose single constant can be shared by every task that needs a waiting
 * step.
 */
package ads.client;

import java.util.concurrent.Callable;

/** Does nothing and returns null: the step that only waits until a task's seed futures are done. */
public enum BarrierCallable implements Callable<Object> {
  INSTANCE;

  @Override
  public Object call() {
    return null;
  }
}
