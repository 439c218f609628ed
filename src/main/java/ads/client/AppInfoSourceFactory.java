/*
 * Makes a fresh AppInfoSource each time it is asked, from four providers of its parts.
 */
package ads.client;

import android.content.pm.PackageInfo;

public final class AppInfoSourceFactory implements Factory {

    /**
     * The field order matches the AppInfoSource constructor's parameters. get relies on this,
     * because it passes the four values by position.
     */
    public final Provider2<CacheAdapter> metricsSinkProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<ClientConfig2> clientConfigProvider;

    /**
     * Only the providers are kept, not their values; nothing is fetched until get is called.
     */
    public AppInfoSourceFactory(Provider2<CacheAdapter> metricsSinkProvider, Provider2<AdSlot> adSlotProvider, Provider2<PackageInfo> packageInfoProvider, Provider2<ClientConfig2> clientConfigProvider) {
        this.metricsSinkProvider = metricsSinkProvider;
        this.adSlotProvider = adSlotProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    /**
     * Each get() pulls one value from all four providers and builds a new AppInfoSource in the
     * order sink, slot, package info, config.
     */
    @Override
    public final Object get() {
        return new AppInfoSource(this.metricsSinkProvider.get(), this.adSlotProvider.get(), this.packageInfoProvider.get(), this.clientConfigProvider.get());
    }
}
