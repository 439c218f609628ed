/*
 * Supplies the Context that resources are read from. config.resolveContext chooses it from the
 * provider's Context. The result is checked to be non-null before it is returned.
 */
package ads.client;

import android.content.Context;

/**
 * Gives the Context the request's resources are read from: the request's own Context, or the given
 * one when the request has a query id (AdRequestConfig.resolveContext).
 */
public final class ResourcesFactory implements Factory<Context> {
    public final AdRequestConfig config;
    public final Provider2<Context> contextProvider;

    public ResourcesFactory(AdRequestConfig config, Provider2<Context> contextProvider) {
        this.config = config;
        this.contextProvider = contextProvider;
    }

    public static ResourcesFactory create(AdRequestConfig config, Provider2<Context> contextProvider) {
        return new ResourcesFactory(config, contextProvider);
    }

    @Override
    public final Context get() {
        Context context = config.resolveContext(contextProvider.get());
        // A null from resolveContext is rejected here instead of being handed to callers.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
