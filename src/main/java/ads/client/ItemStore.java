/*
 * Store of items looked up by int id, with TimeAdjuster listeners.
 */
package ads.client;

public interface ItemStore {

  void clear();

  StoreItem getItem(int id);

  void addListener(TimeAdjuster listener);

  void removeListener(TimeAdjuster listener);
}
