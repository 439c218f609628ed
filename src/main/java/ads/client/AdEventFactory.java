/*
 * Reads the event source straight from the module's adEvent field. The static provide lets callers
 * get it without a factory instance, and get() delegates to it.
 */
package ads.client;

/** The native ad's event source, which its module (NativeAdOptions) holds. */
public final class AdEventFactory implements Factory<AdEvent> {
    public final NativeAdOptions module;

    public AdEventFactory(NativeAdOptions module) {
        this.module = module;
    }

    @Override
    public final AdEvent get() {
        return provide(module);
    }

    public static AdEvent provide(NativeAdOptions module) {
        return module.adEvent;
    }
}
