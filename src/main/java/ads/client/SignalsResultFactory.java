/*
 * Starts collecting a banner request's signals into a fresh bundle as the SIGNALS stage of the
 * chain. It hands back a PendingResult that completes or fails once collection ends.
 */
package ads.client;

import android.os.Bundle;

/**
 * The signals of a banner request, collected from all its signal sources into one bundle as the request's first stage.
 */
public final class SignalsResultFactory implements Factory<PendingResult<Bundle>> {
    public final Provider2<ConfigChain> stageRunner;
    public final BundleDispatcherFactory<Bundle> signalCollector;

    public SignalsResultFactory(Provider2<ConfigChain> stageRunner, BundleDispatcherFactory<Bundle> signalCollector) {
        this.stageRunner = stageRunner;
        this.signalCollector = signalCollector;
    }

    @Override
    public final PendingResult<Bundle> get() {
        // Returned before collection finishes; it settles later on the background executor.
        PendingResult<Bundle> signals = new PendingResult<>();
        // Every source puts its signals in one bundle; the collection runs as the chain's SIGNALS
        // stage, which the chain's observers hear of.
        ListenableFuture<Bundle> collected = stageRunner.get()
                .buildSingleCall(ComponentType.SIGNALS, signalCollector.get().collect(new Bundle())).build();
        // The callback runs on the background executor, not on the thread that called get().
        Futures.addCallback(collected, new FutureCallback<Bundle>() {
            @Override
            public void onSuccess(Bundle result) {
                // The bundle is the one every source wrote into.
                signals.complete(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                // The cause is dropped; the result only records that collection failed.
                signals.fail();
            }
        }, Singletons.backgroundExecutor);
        return signals;
    }

    public static SignalsResultFactory create(Provider2<ConfigChain> stageRunner, BundleDispatcherFactory<Bundle> signalCollector) {
        return new SignalsResultFactory(stageRunner, signalCollector);
    }
}
