/*
 * Builds a new AdClient from the provider's current value on each get call.
 */
package ads.client;

public final class ProviderWrapper implements Factory {

    public final Provider2<AppComponent3> provider;

    public ProviderWrapper(Provider2<AppComponent3> clientProvider) {
        this.provider = clientProvider;
    }

    @Override
    public final Object get() {
        return new AdClient(provider.get());
    }
}
