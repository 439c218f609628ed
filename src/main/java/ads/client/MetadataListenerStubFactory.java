/*
 * Creates the ad's metadata change listener on demand: each get() asks its two providers for a
 * Context and a SignalCollector at that moment and wraps them in a new MetadataChangeListener,
 * typed to callers as OnAdMetadataChangedListenerStub.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.SignalCollector;

/**
 * Builds the ad's metadata listener stub (a MetadataChangeListener) over its context and signal
 * collector, a new one on each get(). The module argument is neither stored nor used.
 */
public final class MetadataListenerStubFactory implements Factory<OnAdMetadataChangedListenerStub> {
    public final Provider2<Context> contextProvider;
    public final Provider2<SignalCollector> signalCollectorProvider;

    public MetadataListenerStubFactory(MetadataModule module, Provider2<Context> contextProvider,
            Provider2<SignalCollector> signalCollectorProvider) {
        this.contextProvider = contextProvider;
        this.signalCollectorProvider = signalCollectorProvider;
    }

    public static MetadataListenerStubFactory create(MetadataModule module, Provider2<Context> contextProvider,
            Provider2<SignalCollector> signalCollectorProvider) {
        return new MetadataListenerStubFactory(module, contextProvider, signalCollectorProvider);
    }

    @Override
    public final OnAdMetadataChangedListenerStub get() {
        // Providers are read on every call, so two get() calls give two listeners, which hold
        // different context or collector instances whenever the providers hand out different ones.
        return new MetadataChangeListener(contextProvider.get(), signalCollectorProvider.get());
    }
}
