/*
 * Builds a new Preloader on each get from three providers and a PreloadPolicyFactory, so each
 * preloader receives its own new PreloadPolicy.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Makes the request's preloader.
 */
public final class PreloaderFactory implements Factory<Preloader> {
    public final Provider2<Context> context;
    public final Provider2<PendingResult<Bundle>> signalsResult;
    public final Provider2<PreloadCache> preloadCache;
    /**
     * This field is the concrete factory, not a Provider2, so get always calls
     * PreloadPolicyFactory.get, which builds a new policy each time from the connectivity checker
     * and settings it is given.
     */
    public final PreloadPolicyFactory policy;

    public PreloaderFactory(Provider2<Context> context, Provider2<PendingResult<Bundle>> signalsResult, Provider2<PreloadCache> preloadCache, PreloadPolicyFactory policy) {
        this.context = context;
        this.signalsResult = signalsResult;
        this.preloadCache = preloadCache;
        this.policy = policy;
    }

    @Override
    public final Preloader get() {
        return new Preloader(context.get(), signalsResult.get(), preloadCache.get(), policy.get());
    }

    public static PreloaderFactory create(Provider2<Context> context, Provider2<PendingResult<Bundle>> signalsResult, Provider2<PreloadCache> preloadCache, PreloadPolicyFactory policy) {
        return new PreloaderFactory(context, signalsResult, preloadCache, policy);
    }
}
