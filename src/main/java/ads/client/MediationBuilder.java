package ads.client;

import androidx.collection.SimpleArrayMap;

/**
 * Fluent builder: every setter returns this so calls can be chained. Calling a setter again
 * replaces the earlier value.
 */
public final class MediationBuilder {
    public final SimpleArrayMap<String, MediationEntry> entryMap = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, MediationMeta> metaMap = new SimpleArrayMap<>();
    public RequestFactory requestFactory;
    public EventSink eventSink;
    public AdLogger loggerImpl;
    public ErrorHandler errorHandler;
    public StatsSink statsSink;

    public final MediationBuilder setStatsSink(StatsSink sink) {
        statsSink = sink;
        return this;
    }

    public final NativeAdConfig newSession() {
        return new NativeAdConfig(this, null);
    }

    public final MediationBuilder setRequestFactory(RequestFactory factory) {
        requestFactory = factory;
        return this;
    }

    public final MediationBuilder setEventSink(EventSink sink) {
        eventSink = sink;
        return this;
    }

    public final MediationBuilder setLoggerImpl(AdLogger logger) {
        loggerImpl = logger;
        return this;
    }

    public final MediationBuilder setErrorHandler(ErrorHandler handler) {
        errorHandler = handler;
        return this;
    }

    // Registers an entry and its metadata under the same key.
    public final MediationBuilder register(String str, MediationEntry entry, MediationMeta meta) {
        // Registering an existing key again replaces both the entry and its metadata. The two maps
        // keep the same keys as long as only this method writes to them.
        entryMap.put(str, entry);
        metaMap.put(str, meta);
        return this;
    }
}
