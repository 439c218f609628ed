package ads.client;

import java.util.Set;

/** Broadcasts error codes to every listener in the set. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListenerSetBroadcaster
    extends ListenerSetBase<ErrorCallback2> 
        implements ErrorCallback2 {
  public ListenerSetBroadcaster(Set<ValueExecutor<ErrorCallback2>> listeners) {
    super(listeners);
  }

  // A single consumer holding the code is passed to broadcast for the whole listener set.
  @Override
  public void onError(int result) {
    forEachListener(new RecordIdConsumer(result));
  }
}
