/*
 * On each get(), returns the loader provider's current value, presented as an AdapterEntry for the
 * requested ad type.
 */
package ads.client;

import app.ads.core.AdFormat;

/**
 * The request's first-party banner renderer: the loader that renders the banner's page in a web
 * view (AdLoaderProvider). The delayed form of the same loader is registered on its own.
 */
public final class FirstPartyBannerRendererFactory<AdT> implements Factory<AdapterEntry<AdT>> {
    public final Provider2<AdFormat> format;
    public final Provider2<?> delayedRenderer;
    public final Provider2<AdLoaderProvider> loader;

    public FirstPartyBannerRendererFactory(Provider2<AdFormat> format, Provider2<?> delayedRenderer,
            Provider2<AdLoaderProvider> loader) {
        this.format = format;
        this.delayedRenderer = delayedRenderer;
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final AdapterEntry<AdT> get() {
        // The cast to AdapterEntry<?> is checked at run time. The step to AdapterEntry<AdT> is
        // unchecked, so a mismatched ad type shows up only where the entry's results are used.
        return (AdapterEntry<AdT>) (AdapterEntry<?>) loader.get();
    }
}
