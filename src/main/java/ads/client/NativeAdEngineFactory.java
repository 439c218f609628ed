/*
 * On each get, builds a new NativeAdEngine from the response and a provider of the ad, then has
 * FieldInjector set five fields, each taken fresh from its provider.
 */
package ads.client;

/**
 * Builds the engine behind the native renderer component's served ad (its AdAdapter, the sink
 * that AppComponent2 hands out before it exists): the tree's engine, NativeAdEngine, over the
 * ad's response and the ad it is the engine of, and with the load result's fields that the
 * component gives (its request, response, signal collector, load listeners and adapter name). The
 * component hands it its whole graph; the engine needs only these.
 */
public final class NativeAdEngineFactory implements Factory<AdAdapter> {
    public final Provider2<NativeAdData> nativeAdProvider;
    public final Provider2<RenderRequest> renderRequestProvider;
    public final Provider2<AdResponse> responseProvider;
    public final Provider2<SignalCollector> signalCollectorProvider;
    public final Provider2<AdLoadedBroadcaster> loadedBroadcasterProvider;
    public final Provider2<String> adapterNameProvider;

    public NativeAdEngineFactory(Provider2<NativeAdData> nativeAdProvider, Provider2<RenderRequest> renderRequestProvider,
            Provider2<AdResponse> responseProvider, Provider2<SignalCollector> signalCollectorProvider,
            Provider2<AdLoadedBroadcaster> loadedBroadcasterProvider, Provider2<String> adapterNameProvider) {
        this.nativeAdProvider = nativeAdProvider;
        this.renderRequestProvider = renderRequestProvider;
        this.responseProvider = responseProvider;
        this.signalCollectorProvider = signalCollectorProvider;
        this.loadedBroadcasterProvider = loadedBroadcasterProvider;
        this.adapterNameProvider = adapterNameProvider;
    }

    /**
     * Arguments bind by position, so swapping two of the same Provider2<?> type still compiles but
     * wires the wrong value; only nativeAdData and the last five arguments reach the constructor.
     */
    public static NativeAdEngineFactory create(Provider2<?> executor, Provider2<?> nativeAd,
            Provider2<?> task, Provider2<?> clickGate, Provider2<?> adConfig,
            Provider2<?> requestParameters, Provider2<?> reporter, Provider2<?> metrics,
            Provider2<NativeAdData> nativeAdData, Provider2<?> throttler, Provider2<?> auditor,
            Provider2<?> serviceToggle, Provider2<?> clock, Provider2<?> adSizeInfo,
            Provider2<?> context, Provider2<RenderRequest> renderRequest, Provider2<AdResponse> response,
            Provider2<SignalCollector> signalCollector, Provider2<AdLoadedBroadcaster> loadedBroadcaster,
            Provider2<String> adapterName) {
        return new NativeAdEngineFactory(nativeAdData, renderRequest, response, signalCollector, loadedBroadcaster, adapterName);
    }

    @Override
    public final AdAdapter get() {
        // Passing nativeAdProvider itself, not its value, keeps the ad unbuilt here;
        // NativeAdDataFactory.get asks for an engine, so resolving the ad now would recurse.
        NativeAdEngine engine = new NativeAdEngine(responseProvider.get(), nativeAdProvider);
        // The injections run after construction and before the return, so a caller only ever sees
        // an engine with these fields set.
        FieldInjector.setClient(engine, renderRequestProvider.get());
        FieldInjector.setListener(engine, responseProvider.get());
        FieldInjector.setStore(engine, signalCollectorProvider.get());
        FieldInjector.setLogger(engine, loadedBroadcasterProvider.get());
        FieldInjector.setName(engine, adapterNameProvider.get());
        return engine;
    }
}
