package ads.client;

import android.content.Context;

/**
 * Builds a new PackageNameBundleFactory on each get, from the current context and name read from
 * the two providers.
 */
public final class NamedServiceProvider implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<String> nameProvider;

    public NamedServiceProvider(Provider2<Context> provider2, Provider2<String> provider22) {
        this.contextProvider = provider2;
        this.nameProvider = provider22;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static NamedServiceProvider create(Provider2<Context> provider2, Provider2<String> provider22) {
        return new NamedServiceProvider(provider2, provider22);
    }

    @Override
    public final Object get() {
        return new PackageNameBundleFactory(this.contextProvider.get(), this.nameProvider.get());
    }
}
