/*
 * Parses one ad response from a streaming JSON reader. The constructor walks a single JSON object
 * and maps each known key to a local variable that starts at a default. Unknown keys are skipped,
 * and only after the closing brace are all final fields assigned in one pass. The ad_type and
 * orientation strings become int codes while reading, and formats is derived from the ad type code
 * afterwards. The second constructor turns a JSONObject back into text and sends it down the same
 * reader path, so both forms obey the same defaults and rules.
 */
package ads.client;

import app.ads.core.AdFormat;

import ads.signals.internal.ServiceLocator;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {

    /**
     * Renderer names from "renderers"; an empty list when the key is absent.
     */
    public final List<String> renderers;
    public final JSONObject data;
    /**
     * 0 when "ad_type" is absent or holds an unknown string, otherwise 1 to 5 as mapped in the
     * constructor.
     */
    public final int adType;
    /** The ad formats that the ad type gives: one, or none for an ad type that names no format. */
    public final List<AdFormat> formats;
    /** What the interstitial renderer reads of the response for its web view and overlay. */
    public JSONObject webViewExtras;
    /**
     * Neither constructor assigns this flag or the two flags and overlayData below. They keep
     * false and null until other code writes them.
     */
    public boolean notifyRenderFinished;
    public boolean primaryOverlayFlag;
    public boolean secondaryOverlayFlag;
    public String overlayData;
    public final List<String> clickUrls;
    public final List<String> impressionUrls;
    public final List<String> adLoadUrls;
    /**
     * Only ever 0 or 1: any other integer under "impression_type" is stored as 0.
     */
    public final int impressionType;
    public final List<String> videoStartUrls;
    public final List<String> videoRewardUrls;
    public final List<String> videoCompleteUrls;
    public final String transactionId;
    /**
     * Kept as the raw string from the response; nothing here parses it.
     */
    public final String validFromTimestamp;
    public final List<String> fillUrls;
    public final List<String> manualTrackingUrls;
    /**
     * Null when "rewards" is absent; otherwise whatever RewardItem.fromJsonArray returns for the
     * array.
     */
    public final @Nullable
    RewardItem rewards;
    public final List<AdSizeInfo> containerSizes;
    /**
     * Null unless the response has an "ad" key.
     */
    public final @Nullable AdContent ad;
    public final List<AdSizeInfo> adSizes;
    public final String allocationId;
    public final String responseId;
    public final String qdata;
    /**
     * The "active_view" object kept as its JSON text, not as an object; an empty string when
     * absent.
     */
    public final String activeView;
    /**
     * Null when "safe_browsing" is absent.
     */
    public final ConfigData safeBrowsing;
    public final String debugDialogString;
    public final JSONObject debugSignals;
    public final JSONObject extras;
    public final List<String> adapters;
    public final boolean allowPubRenderedAttribution;
    public final boolean allowPubOwnedAdView;
    public final boolean allowCustomClickGesture;
    public final boolean renderTestLabel;
    public final boolean isCustomCloseBlocked;
    public final boolean isClosableAreaDisabled;
    /**
     * -1 when "orientation" is absent or is neither landscape nor portrait; otherwise 6 or 7.
     */
    public final int orientation;
    /**
     * Stored as sent, with no range check; 0 when absent.
     */
    public final int renderTimeoutMs;
    public final boolean enableOmid;
    public final String bidResponse;
    public final JSONObject omidSettings;
    public final boolean isAnalyticsLoggingEnabled;
    public final boolean isScrollAware;
    /**
     * Taken as read with no clamping, unlike impressionType.
     */
    public final int showableImpressionType;

    /**
     * The reader must be positioned at the start of a JSON object. The constructor consumes
     * exactly that object, closing brace included, and leaves the reader just after it. A value of
     * the wrong JSON type for its key makes the reader throw, and then no instance is built.
     */
    public AdResponse(JsonReader reader) throws IOException, JSONException {
        // Each list starts as the shared immutable empty list, so a missing key gives an empty
        // list rather than null; callers can't add to these defaults.
        List<String> renderers = Collections.emptyList();
        List<String> clickUrls = Collections.emptyList();
        List<String> impressionUrls = Collections.emptyList();
        List<String> adLoadUrls = Collections.emptyList();
        List<String> videoStartUrls = Collections.emptyList();
        List<String> videoRewardUrls = Collections.emptyList();
        List<String> videoCompleteUrls = Collections.emptyList();
        List<String> fillUrls = Collections.emptyList();
        List<String> manualTrackingUrls = Collections.emptyList();

        List<AdSizeInfo> containerSizes = Collections.emptyList();

        List<AdSizeInfo> adSizes = Collections.emptyList();

        List<String> adapters = Collections.emptyList();

        // Each instance gets its own empty JSONObject defaults, so absent object keys give {}
        // rather than null.
        JSONObject data = new JSONObject();
        JSONObject debugSignals = new JSONObject();
        JSONObject extras = new JSONObject();
        JSONObject omidSettings = new JSONObject();

        // Absent string keys leave these as empty strings rather than null.
        String transactionId = "";
        String allocationId = "";
        String responseId = "";
        String qdata = "";
        String activeView = "";
        String debugDialogString = "";
        String bidResponse = "";
        String validFromTimestamp = "";

        // These three nested values keep null when their keys are absent.
        ConfigData safeBrowsing = null;

        RewardItem rewards = null;

        AdContent ad = null;

        int impressionType = 0;
        int adType = 0;
        // -1 here matches the value given to unrecognized orientation text, so a missing key and a
        // bad value look the same.
        int orientation = -1;
        int renderTimeoutMs = 0;
        int showableImpressionType = 0;

        boolean isClosableAreaDisabled = false;
        boolean isCustomCloseBlocked = false;
        boolean renderTestLabel = false;
        boolean allowCustomClickGesture = false;
        boolean allowPubOwnedAdView = false;
        boolean allowPubRenderedAttribution = false;
        boolean enableOmid = false;
        boolean isAnalyticsLoggingEnabled = false;
        boolean isScrollAware = false;


        // Throws if the next token isn't the start of an object.
        reader.beginObject();

        // Runs until the object's closing brace. A key that appears twice is assigned twice, so
        // the later value wins: two "imp_urls" arrays keep only the second.
        while (reader.hasNext()) {
            String label = reader.nextName();

            // Switching on a null String would throw NullPointerException. A null name therefore
            // becomes "", which falls to the default branch and has its value skipped.
            if (label == null) {
                label = "";
            }

            // Every branch must consume exactly one value, or the next nextName call would land on
            // a value instead of a name and fail.
            switch (label) {
                case "renderers":
                    renderers = JsonUtils.readStringList(reader);
                    break;

                case "ad_type":
                    // The match is exact and case-sensitive: "interstitial" gives 2, but
                    // "Interstitial" falls through and leaves 0.
                    final String adTypeStr = reader.nextString();
                    int m = 0;

                    if ("banner".equals(adTypeStr)) {
                        m = 1;
                    } else if ("interstitial".equals(adTypeStr)) {
                        m = 2;
                    } else if ("native_express".equals(adTypeStr)) {
                        m = 3;
                    } else if ("native".equals(adTypeStr)) {
                        m = 4;
                    } else if ("rewarded".equals(adTypeStr)) {
                        m = 5;
                    }

                    // A 0 here makes formatsOf return an empty list.
                    adType = m;
                    break;

                case "click_urls":
                    clickUrls = JsonUtils.readStringList(reader);
                    break;

                case "imp_urls":
                    impressionUrls = JsonUtils.readStringList(reader);
                    break;

                case "ad_load_urls":
                    adLoadUrls = JsonUtils.readStringList(reader);
                    break;

                case "impression_type":
                    // The value is clamped to 0 or 1. For example, 1 is stored as 1, while 2 or -3
                    // are stored as 0.
                    final int impTypeInt = reader.nextInt();
                    int result;

                    if (impTypeInt == 0 || impTypeInt == 1) {
                        result = impTypeInt;
                    } else {
                        result = 0;
                    }

                    impressionType = result;
                    break;

                case "video_start_urls":
                    videoStartUrls = JsonUtils.readStringList(reader);
                    break;

                case "reward_granted_urls":
                    // Read and discarded.
                    JsonUtils.readStringList(reader);
                    break;

                case "video_reward_urls":
                    videoRewardUrls = JsonUtils.readStringList(reader);
                    break;

                case "video_complete_urls":
                    videoCompleteUrls = JsonUtils.readStringList(reader);
                    break;

                case "transaction_id":
                    transactionId = reader.nextString();
                    break;

                case "valid_from_timestamp":
                    validFromTimestamp = reader.nextString();
                    break;

                case "rewards":
                    // The whole array is read into a JSONArray first, then converted in one call.
                    rewards = RewardItem.fromJsonArray(JsonUtils.readJsonArray(reader));
                    break;

                case "fill_urls":
                    fillUrls = JsonUtils.readStringList(reader);
                    break;

                case "manual_tracking_urls":
                    manualTrackingUrls = JsonUtils.readStringList(reader);
                    break;

                case "container_sizes":
                    containerSizes = AdSizeInfo.readList(reader);
                    break;

                case "ad_sizes":
                    adSizes = AdSizeInfo.readList(reader);
                    break;

                case "ad":
                    // AdContent reads its nested value from the same reader, so it has to leave
                    // the reader just past that value for the loop to continue.
                    ad = new AdContent(reader);
                    break;

                case "adapters":
                    adapters = JsonUtils.readStringList(reader);
                    break;

                case "allocation_id":
                    allocationId = reader.nextString();
                    break;

                case "data":
                    data = JsonUtils.readJsonObject(reader);
                    break;

                // The response's "id" key feeds responseId.
                case "id":
                    responseId = reader.nextString();
                    break;

                case "qdata":
                    qdata = reader.nextString();
                    break;

                case "active_view":
                    // The nested object is read fully, then re-serialized to text.
                    activeView = JsonUtils.readJsonObject(reader).toString();
                    break;

                case "safe_browsing":
                    safeBrowsing = ConfigData.fromJson(JsonUtils.readJsonObject(reader));
                    break;

                case "debug_dialog_string":
                    debugDialogString = reader.nextString();
                    break;

                case "debug_signals":
                    debugSignals = JsonUtils.readJsonObject(reader);
                    break;

                case "extras":
                    extras = JsonUtils.readJsonObject(reader);
                    break;

                case "allow_pub_rendered_attribution":
                    allowPubRenderedAttribution = reader.nextBoolean();
                    break;

                case "allow_pub_owned_ad_view":
                    allowPubOwnedAdView = reader.nextBoolean();
                    break;

                case "allow_custom_click_gesture":
                    allowCustomClickGesture = reader.nextBoolean();
                    break;

                case "render_test_label":
                    renderTestLabel = reader.nextBoolean();
                    break;

                case "is_custom_close_blocked":
                    isCustomCloseBlocked = reader.nextBoolean();
                    break;

                case "is_closable_area_disabled":
                    isClosableAreaDisabled = reader.nextBoolean();
                    break;

                case "orientation":
                    // Unlike ad_type, this match ignores case: "LANDSCAPE" and "landscape" both
                    // give 6.
                    final String orientationStr = reader.nextString();
                    int o;

                    if ("landscape".equalsIgnoreCase(orientationStr)) {
                        ServiceLocator.getOsVersion();
                        o = 6;
                    } else if ("portrait".equalsIgnoreCase(orientationStr)) {
                        ServiceLocator.getOsVersion();
                        o = 7;
                    } else {
                        o = -1;
                    }

                    orientation = o;
                    break;

                case "render_timeout_ms":
                    renderTimeoutMs = reader.nextInt();
                    break;

                case "enable_omid":
                    enableOmid = reader.nextBoolean();
                    break;

                case "bid_response":
                    bidResponse = reader.nextString();
                    break;

                case "omid_settings":
                    omidSettings = JsonUtils.readJsonObject(reader);
                    break;

                case "is_analytics_logging_enabled":
                    isAnalyticsLoggingEnabled = reader.nextBoolean();
                    break;

                case "is_scroll_aware":
                    isScrollAware = reader.nextBoolean();
                    break;

                case "showable_impression_type":
                    showableImpressionType = reader.nextInt();
                    break;

                default:
                    // skipValue passes over the whole value, nested arrays and objects included.
                    // Keys unknown to this parser therefore don't break the read.
                    reader.skipValue();
                    break;

            }
        }

        // Fields are assigned only after the object is fully read. An exception during the loop
        // leaves no half-filled instance.
        reader.endObject();

        this.renderers = renderers;
        this.adType = adType;
        // formats is derived after the loop, so where "ad_type" sits among the keys makes no
        // difference.
        this.formats = formatsOf(adType);
        this.clickUrls = clickUrls;
        this.impressionUrls = impressionUrls;
        this.adLoadUrls = adLoadUrls;
        this.impressionType = impressionType;
        this.videoStartUrls = videoStartUrls;
        this.videoRewardUrls = videoRewardUrls;
        this.videoCompleteUrls = videoCompleteUrls;
        this.transactionId = transactionId;
        this.validFromTimestamp = validFromTimestamp;
        this.rewards = rewards;
        this.fillUrls = fillUrls;
        this.manualTrackingUrls = manualTrackingUrls;
        this.containerSizes = containerSizes;
        this.ad = ad;
        this.adapters = adapters;
        this.adSizes = adSizes;
        this.allocationId = allocationId;
        this.data = data;
        this.responseId = responseId;
        this.qdata = qdata;
        this.activeView = activeView;
        this.safeBrowsing = safeBrowsing;
        this.debugDialogString = debugDialogString;
        this.debugSignals = debugSignals;
        this.extras = extras;
        this.allowPubRenderedAttribution = allowPubRenderedAttribution;
        this.allowPubOwnedAdView = allowPubOwnedAdView;
        this.allowCustomClickGesture = allowCustomClickGesture;
        this.renderTestLabel = renderTestLabel;
        this.isCustomCloseBlocked = isCustomCloseBlocked;
        this.isClosableAreaDisabled = isClosableAreaDisabled;
        this.orientation = orientation;
        this.renderTimeoutMs = renderTimeoutMs;
        this.enableOmid = enableOmid;
        this.bidResponse = bidResponse;
        this.omidSettings = omidSettings;
        this.isAnalyticsLoggingEnabled = isAnalyticsLoggingEnabled;
        this.isScrollAware = isScrollAware;
        this.showableImpressionType = showableImpressionType;
    }

    /** banner 1, interstitial 2, native express 3 and native 4, rewarded 5 (the "ad_type" codes). */
    static List<AdFormat> formatsOf(int adType) {
        // Codes 3 and 4 share AdFormat.NATIVE. Any other code, 0 included, gives an empty list.
        // Every returned list is immutable.
        switch (adType) {
            case 1:
                return Collections.singletonList(AdFormat.BANNER);
            case 2:
                return Collections.singletonList(AdFormat.INTERSTITIAL);
            case 3:
            case 4:
                return Collections.singletonList(AdFormat.NATIVE);
            case 5:
                return Collections.singletonList(AdFormat.REWARDED);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * The response as the server's JSON object: the same fields as the reader form, read through it.
     * The raw response and the ad info add nothing that these fields hold.
     */
    public AdResponse(ResponseData response, JSONObject json, AdInfo info) {
        // Any reader error from parse arrives as an unchecked IllegalArgumentException, so this
        // constructor declares no checked exceptions.
        AdResponse parsed = parse(json);
        this.renderers = parsed.renderers;
        this.adType = parsed.adType;
        this.formats = parsed.formats;
        this.clickUrls = parsed.clickUrls;
        this.impressionUrls = parsed.impressionUrls;
        this.adLoadUrls = parsed.adLoadUrls;
        this.impressionType = parsed.impressionType;
        this.videoStartUrls = parsed.videoStartUrls;
        this.videoRewardUrls = parsed.videoRewardUrls;
        this.videoCompleteUrls = parsed.videoCompleteUrls;
        this.transactionId = parsed.transactionId;
        this.validFromTimestamp = parsed.validFromTimestamp;
        this.rewards = parsed.rewards;
        this.fillUrls = parsed.fillUrls;
        this.manualTrackingUrls = parsed.manualTrackingUrls;
        this.containerSizes = parsed.containerSizes;
        this.ad = parsed.ad;
        this.adapters = parsed.adapters;
        this.adSizes = parsed.adSizes;
        this.allocationId = parsed.allocationId;
        this.data = parsed.data;
        this.responseId = parsed.responseId;
        this.qdata = parsed.qdata;
        this.activeView = parsed.activeView;
        this.safeBrowsing = parsed.safeBrowsing;
        this.debugDialogString = parsed.debugDialogString;
        this.debugSignals = parsed.debugSignals;
        this.extras = parsed.extras;
        this.allowPubRenderedAttribution = parsed.allowPubRenderedAttribution;
        this.allowPubOwnedAdView = parsed.allowPubOwnedAdView;
        this.allowCustomClickGesture = parsed.allowCustomClickGesture;
        this.renderTestLabel = parsed.renderTestLabel;
        this.isCustomCloseBlocked = parsed.isCustomCloseBlocked;
        this.isClosableAreaDisabled = parsed.isClosableAreaDisabled;
        this.orientation = parsed.orientation;
        this.renderTimeoutMs = parsed.renderTimeoutMs;
        this.enableOmid = parsed.enableOmid;
        this.bidResponse = parsed.bidResponse;
        this.omidSettings = parsed.omidSettings;
        this.isAnalyticsLoggingEnabled = parsed.isAnalyticsLoggingEnabled;
        this.isScrollAware = parsed.isScrollAware;
        this.showableImpressionType = parsed.showableImpressionType;
    }

    private static AdResponse parse(JSONObject json) {
        try {
            // The JSONObject is turned back into text and read as a stream, so every key goes
            // through the same branches and defaults as the reader constructor. For example, a
            // numeric "transaction_id" is accepted by nextString in its text form.
            return new AdResponse(new JsonReader(new StringReader(json.toString())));
        } catch (IOException | JSONException e) {
            // The IOException or JSONException is kept as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
