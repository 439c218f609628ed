/*
 * Factory that builds a new ComponentWrapper around the provider's WrappedComponent on every get
 * call.
 */
package ads.client;

public final class ComponentWrapperProvider implements Factory {
    public final Provider2<WrappedComponent> provider;

    public ComponentWrapperProvider(Provider2<WrappedComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ComponentWrapper(this.provider.get());
    }
}
