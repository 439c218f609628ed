package ads.client;

/**
 * Binds the ad reporter, as an impression listener, to the shared background executor; the module argument is not read.
 */
public final class ReporterImpressionListenerFactory implements Factory<ValueExecutor<AdImpressionListener>> {
    public final ReportingModule module;
    public final Provider2<AdReporter> adReporterProvider;

    public ReporterImpressionListenerFactory(ReportingModule module, Provider2<AdReporter> adReporterProvider) {
        this.module = module;
        this.adReporterProvider = adReporterProvider;
    }

    public static ReporterImpressionListenerFactory create(ReportingModule module, Provider2<AdReporter> adReporterProvider) {
        return new ReporterImpressionListenerFactory(module, adReporterProvider);
    }

    @Override
    public final ValueExecutor<AdImpressionListener> get() {
        return new ValueExecutor<AdImpressionListener>(adReporterProvider.get(), Singletons.backgroundExecutor);
    }
}
