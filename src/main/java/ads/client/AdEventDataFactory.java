/*
 * Asks four providers in get() and passes their values to a new AdEventData, so each call reflects
 * what the providers return at that moment.
 */
package ads.client;

import org.json.JSONObject;

/**
 * Builds the ad's active-view data (AdEventData) from its response, its size, the response's
 * active-view JSON and a constant; a new one on each get().
 */
public final class AdEventDataFactory implements Factory<SettingsSource> {
    public final Provider2<AdResponse> responseProvider;
    public final Provider2<AdSizeParcel> adSizeProvider;
    public final Provider2<JSONObject> activeViewProvider;
    /**
     * get() unboxes this provider's value with intValue(), which throws a NullPointerException if
     * the provider returns null.
     */
    public final Provider2<Integer> valueProvider;

    public AdEventDataFactory(Provider2<AdResponse> responseProvider, Provider2<AdSizeParcel> adSizeProvider,
            Provider2<JSONObject> activeViewProvider, Provider2<Integer> valueProvider) {
        this.responseProvider = responseProvider;
        this.adSizeProvider = adSizeProvider;
        this.activeViewProvider = activeViewProvider;
        this.valueProvider = valueProvider;
    }

    public static AdEventDataFactory create(Provider2<AdResponse> responseProvider, Provider2<AdSizeParcel> adSizeProvider,
            Provider2<JSONObject> activeViewProvider, Provider2<Integer> valueProvider) {
        return new AdEventDataFactory(responseProvider, adSizeProvider, activeViewProvider, valueProvider);
    }

    @Override
    public final SettingsSource get() {
        // The providers are asked in argument order. The active-view provider may return null;
        // AdEventData accepts that and then reports null settings.
        return new AdEventData(responseProvider.get(), adSizeProvider.get(), activeViewProvider.get(),
                valueProvider.get().intValue());
    }
}
