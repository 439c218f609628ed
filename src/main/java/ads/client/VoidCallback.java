package ads.client;

/** Represents a callback that does not have any arguments and does not return any values. */
public interface VoidCallback {
  /**
   * Called only for its side effects. No value flows in or out.
   */
  void call();
}
