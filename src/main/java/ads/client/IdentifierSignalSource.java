package ads.client;

import java.util.concurrent.Executor;

/**
 * Signal source that reads the advertising identifier once it has arrived.
 */
public final class IdentifierSignalSource {
    public final PendingValue<String> pendingIdentifier;
    public final Executor executor;

    public IdentifierSignalSource(PendingValue<String> pendingIdentifier, Executor executor) {
        this.pendingIdentifier = pendingIdentifier;
        this.executor = executor;
    }
}
