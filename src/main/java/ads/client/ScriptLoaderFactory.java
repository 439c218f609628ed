/*
 * Provider-backed factory: each get reads all five providers and builds a new ScriptLoader. Most
 * providers are raw, so httpClient's value is cast to HttpClient and the url is turned into text.
 */
package ads.client;

import java.util.Map;

/**
 * Makes the loader of the ad script.
 */
public final class ScriptLoaderFactory implements Factory<ScriptLoader> {
    public final Provider2 sdkConfig;
    public final Provider2 httpClient;
    public final Provider2<Map<String, String>> scriptOptions;
    public final Provider2 scriptCache;
    public final Provider2 scriptUrl;

    public ScriptLoaderFactory(Provider2 sdkConfig, Provider2 httpClient, Provider2<Map<String, String>> scriptOptions, Provider2 scriptCache, Provider2 scriptUrl) {
        this.sdkConfig = sdkConfig;
        this.httpClient = httpClient;
        this.scriptOptions = scriptOptions;
        this.scriptCache = scriptCache;
        this.scriptUrl = scriptUrl;
    }

    @Override
    public final ScriptLoader get() {
        // String.valueOf turns a null url into the text "null" rather than failing. The cast
        // throws ClassCastException if the provider yields something other than an HttpClient.
        return new ScriptLoader(sdkConfig.get(), (HttpClient) httpClient.get(), scriptOptions.get(), scriptCache.get(), String.valueOf(scriptUrl.get()));
    }

    public static ScriptLoaderFactory create(Provider2 sdkConfig, Provider2 httpClient, Provider2<Map<String, String>> scriptOptions, Provider2 scriptCache, Provider2 scriptUrl) {
        return new ScriptLoaderFactory(sdkConfig, httpClient, scriptOptions, scriptCache, scriptUrl);
    }
}
