/*
 * Captures five capability booleans from a RequestFlags once, at construction, and serialises them
 * into a JSON object keyed by field name.
 */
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

  /**
   * Each field is read from one RequestFlags predicate, as written here, and the values are stored
   * as final copies, so later changes to features are not seen.
   */
  public MraidCapabilities(RequestFlags features) {
    this.sms = RequestFlags.allowsVideo(features);
    this.tel = RequestFlags.allowsInterstitial(features);
    this.calendar = RequestFlags.forcesRefresh(features);
    this.storePicture = RequestFlags.skipsCache(features);
    this.inlineVideo = RequestFlags.hasOverride(features);
  }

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
      // Callers get null instead of an exception and must check for it.
      return null;
    }
  }

  /**
   * The token is unused, and construction is the same as with flags alone.
   */
  public MraidCapabilities(RequestFlags features, ConstructionToken token) {
    this(features);
  }
}
