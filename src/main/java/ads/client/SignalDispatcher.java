/*
 * Listener set that fans signal events out through ListenerSetBase. It also serves as a metadata
 * provider that always answers with nothing.
 */
package ads.client;

import android.os.Bundle;
import app.ads.internal.sdk.core.signals.SignalListener;
import java.util.Set;

/**
 * The request's signal listeners, each with the executor it is called on. It is also where the
 * rewarded request's callers read the loaded ad's metadata (ComponentBase.getAdMetadataProvider).
 */
public final class SignalDispatcher extends ListenerSetBase<SignalListener> implements AdMetadataProvider {
  public SignalDispatcher(Set<ValueExecutor<SignalListener>> listeners) {
    super(listeners);
  }

  /** The signals carry no metadata of the ad: the bundle is empty. */
  @Override
  public Bundle getAdMetadata() {
    // Returns a new Bundle on each call, so a caller that writes to it cannot affect later
    // callers.
    return new Bundle();
  }
}
