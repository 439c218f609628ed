/*
 * Declares one action that runs with no input, no result and no checked exception.
 */
package ads.client;

public interface ExecutableTask {
  /**
   * Takes no arguments and returns nothing; any effect belongs to the implementer.
   */
  void execute();
}
