/*
 * Each call returns a fresh empty StateSnapshot; the shared INSTANCE has no fields, so one object
 * serves every submission.
 */
package ads.client;

import java.util.concurrent.Callable;

/** Loads a StateSnapshot; StateSnapshotSource submits the one INSTANCE. */
public final class StateLoader implements Callable<StateSnapshot> {
  public static final StateLoader INSTANCE = new StateLoader();

  @Override
  public StateSnapshot call() {
    return new StateSnapshot();
  }
}
