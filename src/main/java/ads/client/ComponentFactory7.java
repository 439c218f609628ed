package ads.client;

/**
 * Builds the engine behind the native renderer component's served ad (its AdAdapter, the sink
 * that AppComponent2 hands out before it exists): the tree's engine, NativeAdEngine, over the
 * ad's response. The component hands it its whole graph; the engine needs only the response, and
 * it reports to no load listener of its own.
 */
public final class ComponentFactory7 implements Factory<AdAdapter> {
    public final Provider2<AdResponse> responseProvider;

    public ComponentFactory7(Provider2<AdResponse> responseProvider) {
        this.responseProvider = responseProvider;
    }

    public static ComponentFactory7 create(Provider2<?> executor, Provider2<?> nativeAd,
            Provider2<?> task, Provider2<?> clickGate, Provider2<?> adConfig,
            Provider2<?> requestParameters, Provider2<?> reporter, Provider2<?> metrics,
            Provider2<?> notifier, Provider2<?> throttler, Provider2<?> auditor,
            Provider2<?> serviceToggle, Provider2<?> clock, Provider2<?> adSizeInfo,
            Provider2<?> context, Provider2<?> renderRequest, Provider2<AdResponse> response,
            Provider2<?> signalCollector, Provider2<?> loadedBroadcaster, Provider2<?> adapterName) {
        return new ComponentFactory7(response);
    }

    @Override
    public final AdAdapter get() {
        return new NativeAdEngine(responseProvider.get(), null);
    }
}
