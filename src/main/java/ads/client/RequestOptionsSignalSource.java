/*
 * Turns the view-signals string, once its future completes, into a bundle writer, with the
 * conversion run on the given executor.
 */
package ads.client;

import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * The request options' view signals (the future that RequestOptionsTaskFactory gives) as a signal:
 * once read they go into the request's signal bundle (SessionBundleWriter).
 */
public final class RequestOptionsSignalSource implements StateSource<Callback3<Bundle>> {
    /**
     * The signals string arrives later; this source keeps only its future.
     */
    public final ListenableFuture<String> viewSignals;
    public final Executor executor;

    public RequestOptionsSignalSource(ListenableFuture<String> viewSignals, Executor executor) {
        this.viewSignals = viewSignals;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(viewSignals, signals -> (Callback3<Bundle>) new SessionBundleWriter(signals), executor);
    }
}
