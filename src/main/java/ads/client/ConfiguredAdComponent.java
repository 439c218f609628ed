/*
 * Immutable holder that ConfiguredAdComponentFactory fills. The constructor sets its three public
 * final fields once and checks none of them.
 */
package ads.client;

/** A native ad's component as ConfiguredAdComponentFactory builds it: its name, its graph's module and its data. */
public final class ConfiguredAdComponent {
    public final String name;
    public final AdConfig config;
    public final NativeAdData2 adData;

    public ConfiguredAdComponent(String name, AdConfig config, NativeAdData2 adData) {
        this.name = name;
        this.config = config;
        this.adData = adData;
    }
}
