/*
 * register stores a listener under its id, and handle removes that entry before dispatching, so a
 * second result for the same id finds nothing and is only logged. Map access is synchronized on
 * this, while the listener itself runs outside the lock.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "/result" gmsg: the page's answer to a call that the SDK made into it under an id. The
 * listener registered for the "id" gets the "result" JSON, or, when the page sends an "error" or a
 * result that isn't JSON, the failure; each id is answered once.
 */
public final class ControlHandler implements MessageHandler2<Object> {
  public final Map<String, JsonResponseListener> listeners = new HashMap<>();

  public final synchronized void register(String id, JsonResponseListener listener) {
    this.listeners.put(id, listener);
  }

  @Override
  public final void handle(Object target, Map<String, String> params) {
    String id = params.get("id");
    JsonResponseListener listener;
    synchronized (this) {
      listener = this.listeners.remove(id);
    }
    if (listener == null) {
      AdsLog.warn("Received result for unexpected method invocation: " + id);
      return;
    }
    String result = params.get("result");
    // An error takes precedence: with both keys present the listener gets the error text, and with
    // neither it gets null.
    if (params.containsKey("error") || result == null) {
      listener.onRawReceived(params.get("error"));
      return;
    }
    try {
      listener.onJsonReceived(new JSONObject(result));
    } catch (JSONException e) {
      listener.onRawReceived(result);
    }
  }
}
