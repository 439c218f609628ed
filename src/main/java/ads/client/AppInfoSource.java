/*
 * Plain holder of four values that are fixed at construction, with no behaviour of its own.
 */
package ads.client;

import android.content.pm.PackageInfo;

/** What AppInfoSourceFactory builds: the sink, slot, package info and config it is given. */
public final class AppInfoSource {
    public final CacheAdapter metricsSink;
    public final AdSlot adSlot;
    public final PackageInfo packageInfo;
    public final ClientConfig2 clientConfig;

    /**
     * The values are stored exactly as given; none of them is checked for null.
     */
    public AppInfoSource(CacheAdapter metricsSink, AdSlot adSlot, PackageInfo packageInfo, ClientConfig2 clientConfig) {
        this.metricsSink = metricsSink;
        this.adSlot = adSlot;
        this.packageInfo = packageInfo;
        this.clientConfig = clientConfig;
    }
}
