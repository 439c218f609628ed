/*
 * Each get() builds a new signal. It takes the device source from the static
 * DeviceInfoModule.provide() and not from a provider, the executor and package info from their
 * providers, and the "ms" value from the ad slot's request extras. Bundle.getString gives null
 * when "ms" is absent, and that null is passed on as the metadata.
 */
package ads.client;

import android.content.pm.PackageInfo;

/**
 * Builds the request's package signal: the device source's signature check of the app package
 * for the "ms" value of the request's extras, run on the executor.
 */
public final class PackageSignalFactory implements Factory<PackageSignal> {
    public final Provider2<CacheAdapter> executorProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<ClientConfig2> settingsProvider;

    public PackageSignalFactory(Provider2<CacheAdapter> executorProvider, Provider2<AdSlot> adSlotProvider,
                                Provider2<PackageInfo> packageInfoProvider, Provider2<ClientConfig2> settingsProvider) {
        this.executorProvider = executorProvider;
        this.adSlotProvider = adSlotProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final PackageSignal get() {
        // The ad slot, its request and its extras must all be present, or this chain throws.
        return new PackageSignal(DeviceInfoModule.provide(), executorProvider.get(),
                adSlotProvider.get().adRequest.extras.getString("ms"), packageInfoProvider.get());
    }
}
