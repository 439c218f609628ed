/*
 * Factory whose get builds a new AdConfigWrapper around the AdResponse from the given provider on
 * every call.
 */
package ads.client;

public final class ProviderFactory7 implements Factory {
    public final Provider2<AdResponse> provider;

    public ProviderFactory7(Provider2<AdResponse> provider2) {
        this.provider = provider2;
    }

    @Override // ads.client.Provider2
    public final Object get() {
        return new AdConfigWrapper(this.provider.get());
    }
}
