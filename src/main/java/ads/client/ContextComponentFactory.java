package ads.client;

import android.content.Context;

public final class ContextComponentFactory implements Factory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<AdSizeParcel> configProvider;
    public final InstanceProvider<ComponentDependency> dependencyProvider;

    @Override
    public final Object get() {
        return new ContextComponent((Context) this.contextProvider.get(), (AdSizeParcel) this.configProvider.get(), (ComponentDependency) this.dependencyProvider.get());
    }

    public ContextComponentFactory(InstanceProvider<Context> provider, InstanceProvider<AdSizeParcel> provider2, InstanceProvider<ComponentDependency> provider3) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.dependencyProvider = provider3;
    }
}
