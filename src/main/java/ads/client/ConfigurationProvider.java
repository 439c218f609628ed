/*
 * Factory that builds a fresh StatusCallbackAdapter on every get() from one value pulled from each
 * provider at that moment, so nothing is cached between calls.
 */
package ads.client;

public final class ConfigurationProvider implements Factory {
    public final Provider2<AdEventNotifier> timeSource;
    public final Provider2<AdResponse> settingsSource;

    public ConfigurationProvider(Provider2<AdEventNotifier> timeProvider, Provider2<AdResponse> settingsProvider) {
        timeSource = timeProvider;
        settingsSource = settingsProvider;
    }

    @Override
    public final Object get() {
        return new StatusCallbackAdapter(timeSource.get(), settingsSource.get());
    }
}
