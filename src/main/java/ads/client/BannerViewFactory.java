/*
 * Builds a ViewHierarchySignalProvider on demand from four injected providers. Each get() call
 * asks every provider for its current value, so nothing is cached here and the result depends on
 * what each provider returns at that moment.
 */
package ads.client;

import android.content.Context;
import android.view.ViewGroup;

public final class BannerViewFactory implements Factory {
    public final Provider2<CacheAdapter> presenterProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSlot> adProvider;
    public final Provider2<ViewGroup> containerProvider;

    public BannerViewFactory(
            Provider2<CacheAdapter> presenterProvider,
            Provider2<Context> contextProvider,
            Provider2<AdSlot> adProvider,
            Provider2<ViewGroup> containerProvider) {
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
        this.adProvider = adProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public final Object get() {
        // The four values are fetched left to right, so presenterProvider is queried first and
        // containerProvider last.
        return new ViewHierarchySignalProvider(
                presenterProvider.get(),
                contextProvider.get(),
                adProvider.get(),
                containerProvider.get());
    }
}
