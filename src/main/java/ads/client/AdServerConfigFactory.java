/*
 * A plain factory with no caching, so every get() yields a separate AdServerConfig built from the
 * providers' current values.
 */
package ads.client;

import org.json.JSONObject;

/**
 * Builds the ad's AdServerConfig from its response, the root's environment, the ad's JSON and the
 * config defaults, resolving all four on each get().
 */
public final class AdServerConfigFactory implements Factory<AdServerConfig> {
    public final Provider2<AdResponse> adResponseProvider;
    public final Provider2<EnvironmentInfo> environmentProvider;
    public final Provider2<JSONObject> adJsonProvider;
    public final Provider2<JSONObject> defaultsProvider;

    public AdServerConfigFactory(Provider2<AdResponse> adResponseProvider, Provider2<EnvironmentInfo> environmentProvider,
            Provider2<JSONObject> adJsonProvider, Provider2<JSONObject> defaultsProvider) {
        this.adResponseProvider = adResponseProvider;
        this.environmentProvider = environmentProvider;
        this.adJsonProvider = adJsonProvider;
        this.defaultsProvider = defaultsProvider;
    }

    public static AdServerConfigFactory create(Provider2<AdResponse> adResponseProvider, Provider2<EnvironmentInfo> environmentProvider,
            Provider2<JSONObject> adJsonProvider, Provider2<JSONObject> defaultsProvider) {
        // Equivalent to calling the constructor with the same four providers.
        return new AdServerConfigFactory(adResponseProvider, environmentProvider, adJsonProvider, defaultsProvider);
    }

    @Override
    public final AdServerConfig get() {
        // The providers are called in argument order: response, environment, adJson, defaults.
        // adJson may come back null, which the config accepts, while defaults is what the config
        // uses when the response converts to nothing.
        return new AdServerConfig(adResponseProvider.get(), environmentProvider.get(), adJsonProvider.get(),
                defaultsProvider.get());
    }
}
