package ads.client;

import java.util.concurrent.Executor;

/**
 * Signal source that reads the ad request's parameters on the background executor.
 */
public final class AdRequestSignalSource {
    public final Executor executor;
    public final AdRequestParams adRequestParams;

    public AdRequestSignalSource(Executor executor, AdRequestParams adRequestParams) {
        this.executor = executor;
        this.adRequestParams = adRequestParams;
    }
}
