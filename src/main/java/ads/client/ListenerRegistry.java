/*
 * Keeps an ordered list of listener items and finds them by the request source they were
 * registered for. The static lookup and disposal walk the registry returned by ServiceLocator, not
 * the instance they are called on.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.signals.internal.ServiceLocator;

@RuntimeMarker
public final class ListenerRegistry implements Iterable<ListenerItem> {
  public final List<ListenerItem> items = new ArrayList<>();

  /**
   * Returns true only when a matching item was found and its target disposed; false means nothing
   * was changed.
   */
  public static boolean tryDispose(AdRequestSource requestSource) {
    ListenerItem item = findItem(requestSource);
    if (item != null) {
      item.target.dispose();
      return true;
    } else {
      return false;
    }
  }

  public static ListenerItem findItem(AdRequestSource requestSource) {
    for (ListenerItem item : ServiceLocator.getListenerRegistry()) {
      // Reference comparison, so an equal but distinct source does not match, and the first match
      // in list order wins.
      if (item.requestSource == requestSource) {
        return item;
      }
    }

    return null;
  }

  public final void add(ListenerItem adListenerRegistration) {
    items.add(adListenerRegistration);
  }

  public final void remove(ListenerItem adListenerRegistration) {
    items.remove(adListenerRegistration);
  }

  @Override
  public final Iterator<ListenerItem> iterator() {
    return items.iterator();
  }
}
