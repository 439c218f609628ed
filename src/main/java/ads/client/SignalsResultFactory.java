package ads.client;

import android.os.Bundle;

/**
 * The signals of a banner request, collected from all its signal sources into one bundle as the request's first stage.
 */
public final class SignalsResultFactory implements Factory<PendingResult<Bundle>> {
    public final Provider2<StageRunner> stageRunner;
    public final BundleDispatcherFactory<Bundle> signalCollector;

    public SignalsResultFactory(Provider2<StageRunner> stageRunner, BundleDispatcherFactory<Bundle> signalCollector) {
        this.stageRunner = stageRunner;
        this.signalCollector = signalCollector;
    }

    @Override
    public final PendingResult<Bundle> get() {
        PendingResult<Bundle> signals = new PendingResult<>();
        StageRunner runner = stageRunner.get();
        runner.started(STAGE);
        // Every source puts its signals in one bundle.
        Futures.addCallback(signalCollector.get().collect(new Bundle()), new FutureCallback<Bundle>() {
            @Override
            public void onSuccess(Bundle result) {
                runner.finished(STAGE, true);
                signals.complete(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                runner.finished(STAGE, false);
                signals.fail();
            }
        }, Singletons.backgroundExecutor);
        return signals;
    }

    public static SignalsResultFactory create(Provider2<StageRunner> stageRunner, BundleDispatcherFactory<Bundle> signalCollector) {
        return new SignalsResultFactory(stageRunner, signalCollector);
    }

    public static final String STAGE = "signals";
}
