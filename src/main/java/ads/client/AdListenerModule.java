package ads.client;

import java.util.concurrent.Executor;

/**
 * The rendering component's module for the ad listener adapter: the executor that the adapter's
 * impression, open, close, left-application and revenue callbacks run on.
 */
public final class AdListenerModule {
    public final Executor executor;

    public AdListenerModule(Executor executor) {
        this.executor = executor;
    }
}
