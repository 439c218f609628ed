/*
 * Injection factory that pairs a freshly provided ImpressionReporter with the shared
 * Singletons.backgroundExecutor. Each get yields a new ValueExecutor, but all of them run on the
 * same executor.
 */
package ads.client;

/**
 * Hands the native ad's impression reporter to the ad's impression listeners, on the background
 * executor. The module argument is neither stored nor used.
 */
public final class SetMemberListenerFactory implements Factory<ValueExecutor<ImpressionListener>> {
    public final Provider2<ImpressionReporter> reporterProvider;

    public SetMemberListenerFactory(NativeAdOptions module, Provider2<ImpressionReporter> reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final ValueExecutor<ImpressionListener> get() {
        return new ValueExecutor<>(reporterProvider.get(), Singletons.backgroundExecutor);
    }
}
