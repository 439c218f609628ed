/*
 * A single-method callback for objects that respond to a refresh.
 */
package ads.client;

public interface Refreshable {
  void onRefresh();
}
