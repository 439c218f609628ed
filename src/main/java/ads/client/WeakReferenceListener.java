package ads.client;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Handler that holds its target weakly and forwards events to a delegate while the target is
 * alive; once the target is gone it unregisters itself from the dispatcher.
 */
public final class WeakReferenceListener<T> implements MessageHandler<Object> {

  public final EventDispatcher dispatcher;
  public final WeakReference<T> targetRef;
  public final String eventName;
  public final MessageHandler<T> delegate;

  public WeakReferenceListener(
      EventDispatcher dispatcher, WeakReference<T> targetRef, String eventName, MessageHandler<T> delegate) {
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
      dispatcher.unregister(eventName, this);
      return;
    }
    // The delegate gets the live target, not the sender.
    delegate.handle(target, data);
  }
}
