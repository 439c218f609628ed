/*
 * Builds a new CompositeAdListener on every get from the current values of the two raw providers,
 * read first then second. The providers are only read in get, so create and the constructor need
 * nothing ready yet; the argument order is the order passed to the composite.
 */
package ads.client;

/**
 * Joins the two listeners the app component hands over (such as its listener registry and metrics
 * sink) into one CompositeAdListener, which passes each event on to those of them that take it.
 */
public final class StoreFactory implements Factory<CompositeAdListener> {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public StoreFactory(Provider2 firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static StoreFactory create(Provider2 firstProvider, Provider2 secondProvider) {
        return new StoreFactory(firstProvider, secondProvider);
    }

    @Override
    public final CompositeAdListener get() {
        return new CompositeAdListener(firstProvider.get(), secondProvider.get());
    }
}
