package ads.client;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** Hears the page's answer to a call that the SDK made into it (by ControlHandler's "/result"). */
public interface JsonResponseListener {
  /** The page's result, as JSON. */
  void onJsonReceived(JSONObject json);

  /** The page failed the call: its error text, or null. */
  void onRawReceived(@Nullable String error);
}
