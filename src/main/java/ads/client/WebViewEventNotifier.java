/*
 * Each notify method packs its arguments into a JSONObject under fixed keys and passes the event
 * name and object through send to the AdController's emitJson. A JSONException while building the
 * object is logged and swallowed. Callers never see it, and no event goes out in that case.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

/** Tells an ad's page about its screen, its place on it and that the SDK is ready, as AFMA events. */
public class WebViewEventNotifier {
  public final AdController target;

  public WebViewEventNotifier(AdController target) {
    this.target = target;
  }

  /** The screen and the part of it the app shows, in dips, with the density and rotation. */
  public final void notifyScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
    try {
      // JSONObject.put rejects a NaN or infinite double, so such a density makes the whole screen
      // event drop and only a log line remains.
      send("onScreenInfoChanged", new JSONObject().put("width", width).put("height", height)
          .put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight)
          .put("density", density).put("rotation", rotation));
    } catch (JSONException e) {
      AdsLog.error("Error occurred while obtaining screen information.", e);
    }
  }

  /** Where the ad's view is and how big, in dips. */
  public final void notifyDefaultPosition(int x, int y, int width, int height) {
    try {
      send("onDefaultPositionReceived",
          new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height));
    } catch (JSONException e) {
      AdsLog.error("Error occurred while dispatching default position.", e);
    }
  }

  /** The SDK is ready for the page, whose script version is given. */
  public final void notifyReady(String version) {
    try {
      send("onReadyEventReceived", new JSONObject().put("js", version));
    } catch (JSONException e) {
      AdsLog.error("Error occurred while dispatching ready Event.", e);
    }
  }

  /**
   * Public, so callers can send other events through the same target, without the JSON error
   * handling of the notify methods.
   */
  public final void send(String event, JSONObject data) {
    this.target.emitJson(event, data);
  }
}
