/*
 * emitMap takes a raw Map, so its key and value types go unchecked at compile time.
 */
package ads.client;

import java.util.Map;

import org.json.JSONObject;

/** Sends events into a page's script: a function call with a string, map or AFMA event argument. */
public interface AdController {
  void emitString(String function, String paramJson);

  void emitMap(String function, Map map);

  void emitJson(String event, JSONObject data);
}
