/*
 * Supplies AdViewRenderer instances to whoever asks. Because it implements the raw Factory, get()
 * is typed as Object, and callers must cast the result.
 */
package ads.client;

import android.content.Context;

/**
 * Every get() builds a new AdViewRenderer from the three providers' current values; no instance is
 * cached.
 */
public final class AdViewRendererFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSizeParcel> adRequestProvider;
    public final Provider2<AdConfigs> adConfigsProvider;

    public AdViewRendererFactory(Provider2<Context> contextProvider, Provider2<AdSizeParcel> adRequestProvider, Provider2<AdConfigs> adConfigsProvider) {
        this.contextProvider = contextProvider;
        this.adRequestProvider = adRequestProvider;
        this.adConfigsProvider = adConfigsProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in order (context, size parcel, configs) and are read again on
        // each call.
        return new AdViewRenderer(contextProvider.get(), adRequestProvider.get(), adConfigsProvider.get());
    }
}
