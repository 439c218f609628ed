/*
 * Immutable holder that bundles a render request, an ad response and an adapter class name; the
 * getters return the stored fields.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class AdContext {
    public final RenderRequest networkConfig;
    public final AdResponse adapterOptions;
    public final String adapterClassName;

    public AdContext(RenderRequest networkConfig, AdResponse adapterOptions, @Nullable String str) {
        this.networkConfig = networkConfig;
        this.adapterOptions = adapterOptions;
        // A null name falls back to a fixed default adapter class name, so getAdapterClassName
        // never returns null.
        this.adapterClassName = str == null ? "com.google.ads.mediation.admob.AdMobAdapter" : str;
    }

    public final RenderRequest getNetworkConfig() {
        return this.networkConfig;
    }

    public final AdResponse getAdapterOptions() {
        return this.adapterOptions;
    }

    public final String getAdapterClassName() {
        return this.adapterClassName;
    }
}
