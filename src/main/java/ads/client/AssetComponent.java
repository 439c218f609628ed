/*
 * Plain holder of the three parts, fixed at construction.
 */
package ads.client;

/** A native ad's asset part: the executor it works on, its asset source and the asset parser. */
public final class AssetComponent {
    public final CacheAdapter executor;
    public final AssetSource source;
    public final AssetListParser parser;

    /**
     * The parts are stored as given; none of them is checked.
     */
    public AssetComponent(CacheAdapter executor, AssetSource source, AssetListParser parser) {
        this.executor = executor;
        this.source = source;
        this.parser = parser;
    }
}
