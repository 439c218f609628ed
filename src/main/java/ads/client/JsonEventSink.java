package ads.client;

import org.json.JSONObject;

/**
 * Takes script for the page: a named function called with a JSON argument, or plain script.
 */
public interface JsonEventSink {
  void onJsonEvent(String event, JSONObject payload);
  void evaluateJs(String js);
}
