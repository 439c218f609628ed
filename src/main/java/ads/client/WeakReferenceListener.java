package ads.client;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Handler that holds its target weakly and forwards events to a delegate while the target is
 * alive; once the target is gone it unregisters itself from the dispatcher.
 */
public final class WeakReferenceListener<T> implements MessageHandler2<Object> {

  public final BridgeTarget dispatcher;
  public final WeakReference<T> targetRef;
  public final String eventName;
  public final MessageHandler2<T> delegate;

  public WeakReferenceListener(
      BridgeTarget dispatcher, WeakReference<T> targetRef, String eventName, MessageHandler2<T> delegate) {
    this.dispatcher = dispatcher;
    this.targetRef = targetRef;
    this.eventName = eventName;
    this.delegate = delegate;
  }

  @Override
  public final void handle(Object sender, Map<String, String> data) {
    // The target is held only weakly, so this handler never keeps it alive. The first event after
    // it is collected unregisters the handler and is dropped.
    T target = targetRef.get();
    if (target == null) {
      dispatcher.removeListener(eventName, this);
      return;
    }
    // The delegate gets the live target, not the sender.
    delegate.handle(target, data);
  }
}
