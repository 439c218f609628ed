/*
 * Writes advertising-id fields into a request JSON object when it is handed one.
 */
package ads.client;

import ads.signals.adid.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The advertising-id info a DeviceInfoSignal read; it puts the id and the limit-ad-tracking flag into a request. */
public final class AppSignalState implements Callback3<JSONObject> {
  public final AdInfo adInfo;

  public AppSignalState(AdInfo adInfo) {
    this.adInfo = adInfo;
  }

  @Override
  public final void onResult(JSONObject json) {
    // Without ad info, the request is left untouched.
    if (adInfo == null) {
      return;
    }
    try {
      // putOpt leaves the id out when it is null. The lat flag is written whenever the info is
      // present.
      json.putOpt("ad_id", adInfo.getId());
      json.put("lat", adInfo.isLimitAdTrackingEnabled());
    } catch (JSONException e) {
      AdLog.logVerbose("Failed putting the advertising id info.");
    }
  }
}
