/*
 * Builds a new ImpressionReporter on every get(), reading the ad provider before the configuration
 * provider, and keeps no state beyond the two providers.
 */
package ads.client;

/** Builds the native ad's impression reporter from its served ad and its ad configuration. */
public final class ImpressionReporterFactory implements Factory<ImpressionReporter> {
    public final Provider2<NativeAdData2> adProvider;
    public final Provider2<AdConfigWrapper> adConfigProvider;

    public ImpressionReporterFactory(Provider2<NativeAdData2> adProvider, Provider2<AdConfigWrapper> adConfigProvider) {
        this.adProvider = adProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public final ImpressionReporter get() {
        // Neither provided value is checked for null here; both go straight to the constructor.
        return new ImpressionReporter(adProvider.get(), adConfigProvider.get());
    }
}
