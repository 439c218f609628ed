/*
 * Returns a new builder, made with toBuilder from the one fixed request config, each time get() is
 * called.
 */
package ads.client;

public final class AdRequestConfigBuilderFactory implements Factory {
    public final AdRequestConfig requestConfig;

    public AdRequestConfigBuilderFactory(AdRequestConfig adRequestConfig) {
        this.requestConfig = adRequestConfig;
    }

    public static AdRequestConfigBuilderFactory create(AdRequestConfig adRequestConfig) {
        return new AdRequestConfigBuilderFactory(adRequestConfig);
    }


    @Override
    public final Object get() {
        AdRequestConfig.Builder builder = this.requestConfig.toBuilder();
        // A null builder fails this check instead of being returned to the caller.
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
