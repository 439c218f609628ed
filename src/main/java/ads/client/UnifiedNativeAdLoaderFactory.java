/*
 * Factory for UnifiedNativeAdLoader, fed by a Context provider and a ComponentFactory2 provider.
 */
package ads.client;

import android.content.Context;

/**
 * Every get() builds a new UnifiedNativeAdLoader from the current provider values.
 */
public final class UnifiedNativeAdLoaderFactory implements Factory {

    public final Provider2<Context> contextProvider;
    public final Provider2<ComponentFactory2> statsProvider;

    public UnifiedNativeAdLoaderFactory(
            Provider2<Context> contextProvider, Provider2<ComponentFactory2> statsProvider) {
        this.contextProvider = contextProvider;
        this.statsProvider = statsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on each call, so loaders never share a context or stats object
        // taken earlier.
        return new UnifiedNativeAdLoader(contextProvider.get(), statsProvider.get());
    }
}
