/*
 * Keeps a banner request's context and session and flips its loaded flag when the ad reports it
 * has loaded.
 */
package ads.client;

import android.content.Context;

/**
 * The environment a banner request runs in: its context and session; it notes when the request's ad has loaded.
 */
public final class RequestEnvironment implements AdLoadListener {
    public final Context context;
    public final AdSessionInfo sessionInfo;
    /**
     * volatile so a load reported on one thread is seen on others; it only ever goes from false to
     * true.
     */
    public volatile boolean loaded;

    public RequestEnvironment(Context context, AdSessionInfo sessionInfo) {
        this.context = context;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void onAdLoaded() {
        loaded = true;
    }
}
