/*
 * Factory that combines an AdSource and an AdListenerSet, each taken from its own provider, into
 * an AdListenerBinder.
 */
package ads.client;

public final class DualProviderFactory implements Factory {
    public final Provider2<AdSource> firstProvider;
    public final Provider2<AdListenerSet> secondProvider;

    public static DualProviderFactory create(final Provider2<AdSource> provider, final Provider2<AdListenerSet> provider2) {
        return new DualProviderFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Both providers' get methods run on every call, and each call builds a separate binder.
        return new AdListenerBinder(firstProvider.get(), this.secondProvider.get());
    }

    public DualProviderFactory(final Provider2<AdSource> firstProvider, final Provider2<AdListenerSet> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
