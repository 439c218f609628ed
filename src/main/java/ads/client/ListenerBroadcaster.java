/*
 * Forwards each RequestListener call to the inherited listener set through forEachListener,
 * wrapping the argument in a dedicated consumer object.
 */
package ads.client;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerSetBase<RequestListener> implements RequestListener {

  public ListenerBroadcaster(Set<ValueExecutor<RequestListener>> listeners) {
    super(listeners);
  }

  @Override
  public final void setRenderRequest(RenderRequest result) {
    forEachListener(new ClientConsumer(result));
  }

  @Override
  public final void onRequest(RewardedAdParams request) {
    forEachListener(new RequestConsumer(request));
  }
}
