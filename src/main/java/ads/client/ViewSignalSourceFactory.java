/*
 * get builds one collector and returns a StateSource. Each call of that source starts a new read
 * on the collector's main executor and returns a CompletionSource that completes when the read is
 * done.
 */
package ads.client;

import android.os.Bundle;

import java.util.Map;

/**
 * Makes the source of the ad view's signals, which its collector reads on the main thread.
 */
public final class ViewSignalSourceFactory implements Factory {
    public final ViewSignalCollectorFactory collector;
    public final Provider2 scheduledExecutor;

    public ViewSignalSourceFactory(ViewSignalCollectorFactory collector, Provider2 scheduledExecutor) {
        this.collector = collector;
        this.scheduledExecutor = scheduledExecutor;
    }

    /** The view's signals are read on the main thread, where the view lives. */
    @Override
    public final Object get() {
        ViewSignalCollector viewSignals = collector.get();
        return (StateSource<Callback3<Bundle>>) () -> {
            CompletionSource<Callback3<Bundle>> result = new CompletionSource<>();
            // RequestInfoSignalSource.putAll turns the map from collect into a Callback3<Bundle>
            // before the source completes.
            viewSignals.mainExecutor.execute(() -> result.set(RequestInfoSignalSource.putAll(viewSignals.collect())));
            return result;
        };
    }
}
