package ads.client;

import android.content.Context;

/** Gives the package name of the request's Context. */
public final class ContextProviders implements Factory<String> {
    public final Provider2<Context> contextProvider;

    public ContextProviders(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviders create(Provider2<Context> contextProvider) {
        return new ContextProviders(contextProvider);
    }

    @Override
    public final String get() {
        String packageName = contextProvider.get().getPackageName();
        Preconditions.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }
}
