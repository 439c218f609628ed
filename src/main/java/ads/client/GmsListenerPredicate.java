package ads.client;

import app.signature.util.ObjectFilter;

public final class GmsListenerPredicate implements ObjectFilter {
  public final GmsListener listener;

  public GmsListenerPredicate(GmsListener listener) {
    this.listener = listener;
  }

  @Override
  public final boolean apply(Object other) {
    GmsListener listener = this.listener;
    GmsListener candidate = (GmsListener) other;
    return candidate instanceof ListenerRegistration
        && ListenerRegistration.getListener((ListenerRegistration) candidate).equals(listener);
  }
}
