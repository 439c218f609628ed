package ads.client;

import java.util.Set;

public final class AdListenerSet extends ListenerSet<CompletionListener> {
  public AdListenerSet(Set<ValueExecutor<CompletionListener>> listeners) {
    super(listeners);
  }

  public void notifyImpression() {
    notifyEach(CompletionListener::onFailure);
  }

  public void notifyClick() {
    notifyEach(CompletionListener::onSuccess);
  }
}
