/*
 * Of its fields, only policy and the preloads counter are used: preload asks the policy and, when
 * it allows, increments the counter. The context, signals result and cache are held but not read
 * here.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Preloads a request's next ad into the preload cache, with the request's signals, when its policy lets it.
 */
public final class Preloader {
    public final Context context;
    public final PendingResult<Bundle> signalsResult;
    public final PreloadCache preloadCache;
    public final PreloadPolicy policy;
    /**
     * Counts the preloads the policy allowed; because preload is synchronized, increments from
     * concurrent shows are not lost.
     */
    public int preloads;

    public Preloader(Context context, PendingResult<Bundle> signalsResult, PreloadCache preloadCache, PreloadPolicy policy) {
        this.context = context;
        this.signalsResult = signalsResult;
        this.preloadCache = preloadCache;
        this.policy = policy;
    }

    /** Starts the preload of the next ad when the policy lets it; false when it doesn't. */
    public final synchronized boolean preload() {
        if (!policy.shouldPreload()) {
            return false;
        }
        preloads++;
        return true;
    }
}
