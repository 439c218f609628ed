/*
 * On each get, wraps a freshly provided ScheduledClient in a new CachingFactory and returns it as
 * an AdapterLoader. The module argument is not kept.
 */
package ads.client;

public final class ProviderWrapper2 implements Factory {
    public final Provider2<ScheduledClient> provider;

    public ProviderWrapper2(StringModule module, Provider2<ScheduledClient> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ScheduledClient client = this.provider.get();
        CachingFactory factory = new CachingFactory(client);
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return (AdapterLoader) factory;
    }
}
