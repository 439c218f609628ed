/*
 * On every get, pulls one value from each of its three providers: a Context, an AdSizeParcel and a
 * ComponentDependency. It builds a new ContextComponent from those values, so each call returns a
 * separate instance that reflects the providers' current values.
 */
package ads.client;

import android.content.Context;

public final class ContextComponentFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSizeParcel> configProvider;
    public final Provider2<ComponentDependency> dependencyProvider;

    @Override
    public final Object get() {
        return new ContextComponent(this.contextProvider.get(), this.configProvider.get(), this.dependencyProvider.get());
    }

    public ContextComponentFactory(Provider2<Context> provider, Provider2<AdSizeParcel> provider2, Provider2<ComponentDependency> provider3) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.dependencyProvider = provider3;
    }
}
