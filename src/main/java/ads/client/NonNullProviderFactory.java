/*
 * Supplies the module's AdErrorInfo and rejects null through Preconditions.checkNotNull; get calls
 * the static provide, which asks the module anew each time and keeps nothing.
 */
package ads.client;

public final class NonNullProviderFactory implements Factory {
    public final AdErrorInfoModule module;

    public NonNullProviderFactory(AdErrorInfoModule module) {
        this.module = module;
    }

    public static AdErrorInfo provide(AdErrorInfoModule module) {
        AdErrorInfo errorInfo = module.provideAdErrorInfo();
        Preconditions.checkNotNull(errorInfo, "Cannot return null from a non-@Nullable @Provides method");
        return errorInfo;
    }

    @Override
    public final Object get() {
        return provide(this.module);
    }
}
