/*
 * A MessageHandler bound to a given Looper that reports failures. Any Throwable escaping dispatch
 * is reported with the event log's context and then rethrown, while an Exception from
 * handleMessage is logged and not rethrown.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import android.os.Looper;
import android.os.Message;

@RuntimeMarker
public final class MainThreadHandler extends MessageHandler {

  public MainThreadHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void onDispatch(Message msg) {
    try {
      super.onDispatch(msg);
    } catch (Throwable t) {
      ServiceLocator.getDeviceInfo();
      AppStateHolder eventLog = ServiceLocator.getEventLog();
      PermissionUtil.reportThrowable(eventLog.getContext(), t);
      // Rethrown after reporting, so the failure still propagates to the caller of onDispatch.
      throw t;
    }
  }

  @Override
  public final void handleMessage(Message msg) {
    try {
      super.handleMessage(msg);
    } catch (Exception e) {
      AppStateHolder eventLog = ServiceLocator.getEventLog();
      eventLog.logError(e, "AdMobHandler.handleMessage");
    }
  }
}
