/*
 * Creates a StateTracker as the SafeBrowsingClient on every get, reading the context, ad size,
 * response and config providers in that order and passing their values straight to the
 * constructor. Nothing is cached, so each call may see new provider values and always yields a
 * distinct object.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the per-ad component's StateTracker; a new one on each get(). The module argument is
 * neither stored nor used.
 */
public final class StateTrackerFactory implements Factory<SafeBrowsingClient> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSizeParcel> adSizeProvider;
    public final Provider2<AdResponse> responseProvider;
    public final Provider2<ClientConfig> configProvider;

    public StateTrackerFactory(StateTrackerModule module, Provider2<Context> contextProvider, Provider2<AdSizeParcel> adSizeProvider,
            Provider2<AdResponse> responseProvider, Provider2<ClientConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.adSizeProvider = adSizeProvider;
        this.responseProvider = responseProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static form of the constructor; like it, it reads no provider, so a provider that is not
     * ready yet does no harm until get is called.
     */
    public static StateTrackerFactory create(StateTrackerModule module, Provider2<Context> contextProvider, Provider2<AdSizeParcel> adSizeProvider,
            Provider2<AdResponse> responseProvider, Provider2<ClientConfig> configProvider) {
        return new StateTrackerFactory(module, contextProvider, adSizeProvider, responseProvider, configProvider);
    }

    @Override
    public final SafeBrowsingClient get() {
        return new StateTracker(contextProvider.get(), adSizeProvider.get(), responseProvider.get(), configProvider.get());
    }
}
