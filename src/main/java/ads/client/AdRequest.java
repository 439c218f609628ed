/*
 * Holds the values of one ad request and turns them into what is sent to the server. headers()
 * gives a header map holding the user agent, and appendTo writes everything else as query
 * parameters on the server url. The fields are final, but the Bundle and the map are kept as the
 * references passed in.
 */
package ads.client;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad request of a banner request, as built from its signals, app, user agent and session: what goes to the ad\nserver.
 */
public final class AdRequest {
    public final Bundle signals;
    public final String packageName;
    @Nullable
    public final String appVersion;
    public final String userAgent;
    public final String sessionId;
    public final Map<String, String> options;

    public AdRequest(Bundle signals, String packageName, @Nullable String appVersion, String userAgent, String sessionId,
            Map<String, String> options) {
        this.signals = signals;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.userAgent = userAgent;
        this.sessionId = sessionId;
        this.options = options;
    }

    /** The request's headers: its user agent. */
    public final Map<String, String> headers() {
        // Builds a new map on each call, so callers may add headers without changing this request.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", userAgent);
        return headers;
    }

    /** The request's parameters on the ad server's url: the app, session and options, then each signal. */
    public final Uri.Builder appendTo(Uri.Builder url) {
        // Parameters are written in this order: app, then session, then app_version when the
        // version is non-null, then options and signals in their own iteration order. For example,
        // with package p, session s and a null version, the url starts with app=p&session=s.
        url.appendQueryParameter("app", packageName).appendQueryParameter("session", sessionId);
        if (appVersion != null) {
            url.appendQueryParameter("app_version", appVersion);
        }
        for (Map.Entry<String, String> option : options.entrySet()) {
            url.appendQueryParameter(option.getKey(), option.getValue());
        }
        for (String key : signals.keySet()) {
            // String.valueOf turns a null signal value into the text null. A key that appears in
            // both options and signals is appended twice, not replaced.
            url.appendQueryParameter(key, String.valueOf(signals.get(key)));
        }
        return url;
    }
}
