package ads.client;

/** A generic task. */
public interface Task2 {

  /**
   * Runs the task.
   */
  void run();
}
