/*
 * Supplies a future Bundle callback built from the ad signal source. The source's result is mapped
 * by NonEmptyListMapper on the given executor.
 */
package ads.client;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class BundleTaskProvider implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final AdSignalSource signalSource;

    public BundleTaskProvider(Executor executor, AdSignalSource signalSource) {
        this.executor = executor;
        this.signalSource = signalSource;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        Flag<Boolean> disabledFlag = FeatureFlags.BUNDLE_SIGNAL_DISABLED;
        // When the disable flag is set, this returns an already completed future holding null, and
        // the signal source is not queried.
        if (AdLogger.getInstance().get(disabledFlag).booleanValue()) {
            return Futures.immediateSuccessful(null);
        }
        return Futures.transform(signalSource.fetchSignals(), NonEmptyListMapper.INSTANCE, executor);
    }
}
