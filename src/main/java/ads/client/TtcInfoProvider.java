/*
 * Singleton Factory: getInstance and create both return the one shared instance. get builds a new
 * ModuleInfo named "ttc" with the SIGNALS and RENDERER component types on every call.
 */
package ads.client;

public final class TtcInfoProvider implements Factory {
    public static final TtcInfoProvider INSTANCE = new TtcInfoProvider();

    public static TtcInfoProvider getInstance() {
        return INSTANCE;
    }

    public static TtcInfoProvider create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        ModuleInfo info = new ModuleInfo("ttc", ComponentType.SIGNALS, ComponentType.RENDERER);
        Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
        return info;
    }
}
