package ads.client;

import org.json.JSONObject;

/**
 * Receives named JSON events, or a failure reason in their place.
 */
public interface JsonEventSink {
  void onJsonEvent(String event, JSONObject payload);
  void onFailure(String reason);
}
