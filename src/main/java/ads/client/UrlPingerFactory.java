package ads.client;

/**
 * Builds the urlPinger.
 */
public final class UrlPingerFactory implements Factory<UrlPinger> {
    public final Provider2<?> pingSettingsProvider;
    public final Provider2<HttpClient> networkClientProvider;

    public UrlPingerFactory(Provider2<?> pingSettingsProvider, Provider2<HttpClient> networkClientProvider) {
        this.pingSettingsProvider = pingSettingsProvider;
        this.networkClientProvider = networkClientProvider;
    }

    public static UrlPingerFactory create(Provider2<?> pingSettingsProvider, Provider2<HttpClient> networkClientProvider) {
        return new UrlPingerFactory(pingSettingsProvider, networkClientProvider);
    }

    @Override
    public final UrlPinger get() {
        return new UrlPinger(pingSettingsProvider.get(), networkClientProvider.get());
    }
}
