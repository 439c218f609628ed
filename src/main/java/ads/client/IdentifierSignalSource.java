/*
 * Turns the pending identifier into a bundle writer. Once the identifier is known, the future
 * yields a callback that puts it under the key identifier.
 */
package ads.client;

import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * The app's identifier for ads, as a signal.
 */
public final class IdentifierSignalSource implements StateSource<Callback3<Bundle>> {
    public final PendingResult<String> identifierResult;
    public final Executor executor;

    public IdentifierSignalSource(PendingResult<String> identifierResult, Executor executor) {
        this.identifierResult = identifierResult;
        this.executor = executor;
    }

    /** The signal is there once the identifier is read. */
    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // The mapping runs on the given executor, and the bundle is written later, when a caller
        // invokes the callback.
        return Futures.transform(identifierResult.result, identifier -> bundle -> bundle.putString("identifier", identifier), executor);
    }
}
