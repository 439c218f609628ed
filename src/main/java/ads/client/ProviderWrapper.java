package ads.client;

public final class ProviderWrapper implements Factory {

    public final Provider2<AdClientFactory> provider;

    public ProviderWrapper(Provider2<AdClientFactory> clientProvider) {
        this.provider = clientProvider;
    }

    @Override
    public final Object get() {
        // Builds a new AdClient on every call, from a fresh provider value; nothing is cached.
        return new AdClient(provider.get());
    }
}
