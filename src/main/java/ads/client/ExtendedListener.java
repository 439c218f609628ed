/*
 * Extends BridgeTarget with one more callback, onClosed, which takes no arguments.
 */
package ads.client;

public interface ExtendedListener extends BridgeTarget {
  void onClosed();
}
