/*
 * Factory that hands out AsyncRunner.defaultSink as a CacheAdapter; get() and the static
 * provideChannel() read that field on every call rather than caching it, so a later reassignment
 * is seen.
 */
package ads.client;

public final class ChannelProvider implements Factory {
    public static final ChannelProvider INSTANCE = new ChannelProvider();

    public static ChannelProvider getInstance() {
        return INSTANCE;
    }

    public static CacheAdapter provideChannel() {
        CacheAdapter channel = AsyncRunner.defaultSink;
        Preconditions.checkNotNull(channel, "Cannot return null from a non-@Nullable @Provides method");
        return channel;
    }

    @Override
    public final Object get() {
        return provideChannel();
    }
}
