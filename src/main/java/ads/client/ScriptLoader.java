/*
 * load is the only operation: it asks httpClient for the script text at scriptUrl and returns that
 * future unchanged. Each call starts a new request.
 */
package ads.client;

import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the script the ad web views run, from the root's script url through its HTTP client.
 */
public final class ScriptLoader {
    public final Object sdkConfig;
    public final HttpClient httpClient;
    public final Map<String, String> scriptOptions;
    @Nullable
    public final Object scriptCache;
    public final String scriptUrl;

    public ScriptLoader(Object sdkConfig, HttpClient httpClient, Map<String, String> scriptOptions, @Nullable Object scriptCache,
            String scriptUrl) {
        this.sdkConfig = sdkConfig;
        this.httpClient = httpClient;
        this.scriptOptions = scriptOptions;
        this.scriptCache = scriptCache;
        this.scriptUrl = scriptUrl;
    }

    /** The ad script, fetched from its url with the script options as headers. */
    public final ListenableFuture<String> load() {
        // A fresh HashMap is passed on each call, so any change the client makes to it never
        // reaches scriptOptions.
        return httpClient.getString(scriptUrl, new HashMap<>(scriptOptions));
    }
}
