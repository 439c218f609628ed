package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

@Preserved
public final class MraidCapabilities {
  public final boolean sms;
  public final boolean tel;
  public final boolean calendar;
  public final boolean storePicture;
  public final boolean inlineVideo;

  public MraidCapabilities(MraidFeatures features) {
    this.sms = MraidFeatures.getAllowVideo(features);
    this.tel = MraidFeatures.getAllowInterstitial(features);
    this.calendar = MraidFeatures.getForceRefresh(features);
    this.storePicture = MraidFeatures.getSkipCache(features);
    this.inlineVideo = MraidFeatures.getHasOverride(features);
  }

  /**
   * Returns null rather than throwing when a put fails, so callers must check for null.
   */
  public final JSONObject toJson() {
    try {
      return new JSONObject()
          .put("sms", this.sms)
          .put("tel", this.tel)
          .put("calendar", this.calendar)
          .put("storePicture", this.storePicture)
          .put("inlineVideo", this.inlineVideo);
    } catch (JSONException ex) {
      AdsLog.error("Error occured while obtaining the MRAID capabilities.", ex);
      return null;
    }
  }

  /**
   * The token is ignored; the fields are set exactly as in the one-argument constructor.
   */
  public MraidCapabilities(MraidFeatures features, ConstructionToken token) {
    this(features);
  }
}
