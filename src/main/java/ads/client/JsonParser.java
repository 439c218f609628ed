/*
 * Both methods read through JSONObject's opt calls, so missing keys and entries of the wrong type
 * give empty results instead of exceptions, and both build each entry with toReason.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a native ad's mute reasons from its JSON (AdResponseBuilderTask): the reasons the user can
 * pick ("mute_reasons") and the custom mute entry ("custom_mute"), each an object with the
 * description and domain that AdErrorInfo holds. The tree names none of these keys; they are
 * chosen here.
 */
public final class JsonParser {
    private JsonParser() {}

    /** The ad's mute reasons, in array order; none when the key is missing. */
    public static List<AdErrorInfo> parseIcons(JSONObject json) {
        List<AdErrorInfo> reasons = new ArrayList<>();
        JSONArray array = json.optJSONArray("mute_reasons");
        if (array == null) {
            return reasons;
        }
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for an entry that is not an object, and that entry is
            // skipped: [{"description":"a","domain":"b"}, 5] gives one reason.
            AdErrorInfo reason = toReason(array.optJSONObject(i));
            if (reason != null) {
                reasons.add(reason);
            }
        }
        return reasons;
    }

    /** The custom mute entry, or null when the ad has none (custom mute is then off). */
    @Nullable
    public static AdErrorInfo parseIcon(JSONObject json) {
        return toReason(json.optJSONObject("custom_mute"));
    }

    @Nullable
    private static AdErrorInfo toReason(@Nullable JSONObject reason) {
        if (reason == null) {
            return null;
        }
        // optString gives "" for a missing key, so an empty object still yields a reason with both
        // fields empty.
        return new AdErrorInfo(reason.optString("description"), reason.optString("domain"));
    }
}
