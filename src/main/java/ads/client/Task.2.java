package ads.client;

public interface Task {
  /**
   * Takes no arguments and returns nothing; any effect belongs to the implementer.
   */
  void execute();
}
