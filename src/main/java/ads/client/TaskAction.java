/*
 * Single-method action with no arguments and no result, so any outcome must show as a side effect.
 */
package ads.client;

/** An action a timer task runs: TimerTaskHolderFactory hands the timer's fire as one. */
public interface TaskAction {
  void run();
}
