package ads.client;

public final class ComponentWrapperProvider implements InstanceFactory {
    public final InstanceProvider<WrappedComponent> provider;

    public ComponentWrapperProvider(InstanceProvider<WrappedComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call returns a new wrapper around whatever the provider yields.
        return new ComponentWrapper(this.provider.get());
    }
}
