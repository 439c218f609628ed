package ads.client;

import androidx.collection.SimpleArrayMap;

/**
 * Fluent builder: every setter returns this so calls can be chained. Calling a setter again
 * replaces the earlier value.
 */
public final class MediationBuilder {
    public final SimpleArrayMap<String, CustomTemplateListener> entryMap = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, OnCustomTemplateAdLoadedListener> metaMap = new SimpleArrayMap<>();
    public NativeAdCallback requestFactory;
    public OnContentAdLoadedListener eventSink;
    public AdLogger loggerImpl;
    public UnifiedNativeAdLoadedListener errorHandler;
    public PublisherAdViewLoadedListener statsSink;

    public final MediationBuilder setStatsSink(PublisherAdViewLoadedListener sink) {
        statsSink = sink;
        return this;
    }

    public final NativeAdConfig newSession() {
        return new NativeAdConfig(this, null);
    }

    public final MediationBuilder setRequestFactory(NativeAdCallback factory) {
        requestFactory = factory;
        return this;
    }

    public final MediationBuilder setEventSink(OnContentAdLoadedListener sink) {
        eventSink = sink;
        return this;
    }

    public final MediationBuilder setLoggerImpl(AdLogger logger) {
        loggerImpl = logger;
        return this;
    }

    public final MediationBuilder setErrorHandler(UnifiedNativeAdLoadedListener handler) {
        errorHandler = handler;
        return this;
    }

    // Registers an entry and its metadata under the same key.
    public final MediationBuilder register(String str, CustomTemplateListener entry, OnCustomTemplateAdLoadedListener meta) {
        // Registering an existing key again replaces both the entry and its metadata. The two maps
        // keep the same keys as long as only this method writes to them.
        entryMap.put(str, entry);
        metaMap.put(str, meta);
        return this;
    }
}
