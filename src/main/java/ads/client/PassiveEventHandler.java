package ads.client;

import java.util.Map;

/** The "/log" gmsg: the page's log line goes to the SDK's log; nothing else happens. */
public final class PassiveEventHandler implements MessageHandler2<Object> {
  @Override
  public final void handle(Object target, Map<String, String> params) {
    AdLog.logVerbose("Ad page log: " + params);
  }
}
