package ads.client;

import android.content.Context;

/**
 * Hands out the context the request runs in: the request module's own, else the ad's.
 */
public final class RequestContextFactory implements Factory<Context> {
    public final RequestInfoModule module;
    public final Provider2<Context> adContextProvider;

    public RequestContextFactory(RequestInfoModule module, Provider2<Context> adContextProvider) {
        this.module = module;
        this.adContextProvider = adContextProvider;
    }

    public static RequestContextFactory create(RequestInfoModule module, Provider2<Context> adContextProvider) {
        return new RequestContextFactory(module, adContextProvider);
    }

    @Override
    public final Context get() {
        return module.getRequestContext(adContextProvider.get());
    }
}
