/*
 * Broadcasts to CompletionListener executors via forEachListener: notifyImpression invokes
 * onFailure and notifyClick invokes onSuccess.
 */
package ads.client;

import java.util.Set;

public final class AdListenerSet extends ListenerSetBase<CompletionListener> {
  public AdListenerSet(Set<ValueExecutor<CompletionListener>> listeners) {
    super(listeners);
  }

  public void notifyImpression() {
    forEachListener(CompletionListener::onFailure);
  }

  public void notifyClick() {
    forEachListener(CompletionListener::onSuccess);
  }
}
