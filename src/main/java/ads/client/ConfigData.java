/*
 * Holds the safe browsing settings from an ad response, built either from JSON by fromJson or from
 * a parcel by ConfigDataCreator. writeToParcel writes the eight fields under ids 2 to 9 within one
 * object header. All fields are final, so an instance does not change once made; the two lists are
 * stored as given and are not copied.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/**
 * An ad response's safe browsing config ("safe_browsing"), as WebViewSafeBrowsingReporter reads it:
 * the report's name and URL, the URL patterns to watch, the headers to copy, and when to report
 * and take a screenshot. ConfigDataCreator reads the parcel that writeToParcel writes.
 */
public final class ConfigData extends ParcelableBase {
    /**
     * Android finds this field by name when it reads a ConfigData back from a parcel.
     */
    public static final Parcelable.Creator<ConfigData> CREATOR = new ConfigDataCreator();

    public final String name;
    public final String reportUrl;
    /**
     * Set from "report_on_matches"; false when the key is missing.
     */
    public final boolean reportOnMatches;
    public final boolean reportOnBlocklistHit;
    /**
     * May be whatever JsonUtils.toStringList returns when "url_patterns" is missing, because
     * fromJson passes null as its fallback.
     */
    public final List<String> urlPatterns;
    public final boolean reportWithoutMatches;
    public final boolean screenshotsEnabled;
    public final List<String> headerNames;

    public ConfigData(String name, String reportUrl, boolean reportOnMatches, boolean reportOnBlocklistHit,
            List<String> urlPatterns, boolean reportWithoutMatches, boolean screenshotsEnabled,
            List<String> headerNames) {
        this.name = name;
        this.reportUrl = reportUrl;
        this.reportOnMatches = reportOnMatches;
        this.reportOnBlocklistHit = reportOnBlocklistHit;
        this.urlPatterns = urlPatterns;
        this.reportWithoutMatches = reportWithoutMatches;
        this.screenshotsEnabled = screenshotsEnabled;
        this.headerNames = headerNames;
    }

    /**
     * Missing string keys become "" and missing boolean keys become false. Example: {"name":"n"}
     * gives name "n", reportUrl "", and all four flags false.
     */
    public static ConfigData fromJson(JSONObject json) throws JSONException {
        return new ConfigData(json.optString("name"), json.optString("report_url"),
                json.optBoolean("report_on_matches"), json.optBoolean("report_on_blocklist_hit"),
                JsonUtils.toStringList(json.optJSONArray("url_patterns"), null),
                json.optBoolean("report_without_matches"), json.optBoolean("screenshots_enabled"),
                JsonUtils.toStringList(json.optJSONArray("header_names"), null));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 to 9 must match the ids ConfigDataCreator reads back.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, name, false);
        ParcelWriter.writeString(dest, 3, reportUrl, false);
        ParcelWriter.writeBoolean(dest, 4, reportOnMatches);
        ParcelWriter.writeBoolean(dest, 5, reportOnBlocklistHit);
        ParcelWriter.writeStringList(dest, 6, urlPatterns, false);
        ParcelWriter.writeBoolean(dest, 7, reportWithoutMatches);
        ParcelWriter.writeBoolean(dest, 8, screenshotsEnabled);
        ParcelWriter.writeStringList(dest, 9, headerNames, false);
        // Closes the header opened at start; every field must be written before this call.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
