/*
 * Provides the ConfigModule's video controller source: get calls the static provideValue each
 * time, which asks the module again and caches nothing.
 */
package ads.client;

public final class VideoControllerSourceFactory implements Factory {
    public final ConfigModule module;

    public VideoControllerSourceFactory(ConfigModule module) {
        this.module = module;
    }

    /**
     * Static so it can run without a factory; a null source throws instead of being returned.
     */
    public static VideoControllerSource provideValue(ConfigModule module) {
        VideoControllerSource source = module.getVideoControllerSource();
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }

    @Override
    public final Object get() {
        // get keeps no state of its own; it only reruns provideValue against the stored module.
        return provideValue(this.module);
    }
}
