/*
 * On each get, wraps the provider's client in a new ParserAdapter and returns it as an
 * AdapterLoader.
 */
package ads.client;

public final class ItemFactory implements Factory {
    public final Provider2<ScheduledClient> clientProvider;

    /**
     * The StringModule argument is not stored.
     */
    public ItemFactory(StringModule stringModule, Provider2<ScheduledClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        ScheduledClient client = this.clientProvider.get();
        ParserAdapter adapter = new ParserAdapter(client);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return (AdapterLoader) adapter;
    }
}
