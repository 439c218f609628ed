package ads.client;

import app.ads.internal.sdk.core.signals.SignalListener;
import java.util.Set;

/**
 * The request's signal listeners, each with the executor it is called on.
 */
public final class SignalDispatcher extends ListenerSetBase<SignalListener> {
  public SignalDispatcher(Set<ValueExecutor<SignalListener>> listeners) {
    super(listeners);
  }
}
