/*
 * Looks up the AdSlot of a request in two ways. provide reads the slot straight from the
 * AdContext's network config holder, while create returns a provider that reads the request
 * config's signals each time it is asked. Both fail through Preconditions.checkNotNull when the
 * slot is null.
 */
package ads.client;

/**
 * The ad slot of the request an AdContext was built for.
 */
public final class AdSlotFactory {
    private AdSlotFactory() {
    }

    public static AdSlot provide(AdContext adContext) {
        AdSlot slot = adContext.getNetworkConfig().configHolder.config;
        Preconditions.checkNotNull(slot, "Cannot return null from a non-@Nullable @Provides method");
        return slot;
    }

    /** The ad slot of a request config (its signals), for the components built per request. */
    public static Provider2<AdSlot> create(AdRequestConfig config) {
        // The lambda defers the read, so each get() sees whatever slot the config holds at that
        // moment.
        return () -> {
            AdSlot slot = config.getSignals();
            Preconditions.checkNotNull(slot, "Cannot return null from a non-@Nullable @Provides method");
            return slot;
        };
    }
}
