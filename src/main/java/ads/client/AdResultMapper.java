/*
 * Maps any loaded value to the bindings' session handle; the input is ignored, so each call
 * returns whatever getSessionHandle gives at that time.
 */
package ads.client;

/** Once an ad's page has loaded, gives the banner that its bindings hold (AdLoaderProvider). */
public final class AdResultMapper implements Mapper<Object, ConfigEntry> {
    public final ScopedBindings bindings;

    public AdResultMapper(ScopedBindings bindings) {
        this.bindings = bindings;
    }

    @Override
    public final ConfigEntry apply(Object loaded) {
        return bindings.getSessionHandle();
    }
}
