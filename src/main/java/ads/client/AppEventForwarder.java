/*
 * Forwards app event name and value pairs to a replaceable PairEventListener. Every access happens
 * under the instance lock, so swapping the delegate never overlaps with a forwarded event.
 */
package ads.client;

import android.os.RemoteException;

import app.nativead.callback.AdEventListener;

import javax.annotation.concurrent.GuardedBy;

public final class AppEventForwarder implements AdEventListener {
  @GuardedBy("this")
  public PairEventListener delegate;

  public AppEventForwarder() {}

  public final synchronized PairEventListener getDelegate() {
    return delegate;
  }

  public final synchronized void setDelegate(PairEventListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final synchronized void onEvent(String eventString, String eventValue) {
    // With no delegate set, the event is dropped. A RemoteException from the delegate is logged as
    // a warning and not rethrown.
    if (delegate != null) {
      try {
        delegate.onEventPair(eventString, eventValue);
      } catch (RemoteException e) {
        AdsLog.warn("Remote Exception at onAppEvent.", e);
      }
    }
  }
}
