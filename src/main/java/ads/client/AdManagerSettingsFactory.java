/*
 * Each get reads the config from a wildcard-typed provider and wraps it in a new
 * AdManagerSettings; because the provider is Provider2<?>, any object is accepted and nothing
 * checks its type.
 */
package ads.client;

/**
 * Builds the ad manager settings from the ad manager configuration.
 */
public final class AdManagerSettingsFactory implements Factory<AdManagerSettings> {
    public final Provider2<?> adManagerConfigProvider;

    public AdManagerSettingsFactory(Provider2<?> adManagerConfigProvider) {
        this.adManagerConfigProvider = adManagerConfigProvider;
    }

    public static AdManagerSettingsFactory create(Provider2<?> adManagerConfigProvider) {
        return new AdManagerSettingsFactory(adManagerConfigProvider);
    }

    @Override
    public final AdManagerSettings get() {
        return new AdManagerSettings(adManagerConfigProvider.get());
    }
}
