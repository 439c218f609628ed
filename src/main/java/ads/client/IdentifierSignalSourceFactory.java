/*
 * Each get resolves the identifier result and the executor and pairs them in a new
 * IdentifierSignalSource. Nothing is cached, so the identifier result used is whatever its
 * provider returns at that call.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Makes the source of the identifier signal.
 */
public final class IdentifierSignalSourceFactory implements Factory<IdentifierSignalSource> {
    public final Provider2<PendingResult<String>> identifierResult;
    public final Provider2<? extends Executor> executor;

    public IdentifierSignalSourceFactory(Provider2<PendingResult<String>> identifierResult, Provider2<? extends Executor> executor) {
        this.identifierResult = identifierResult;
        this.executor = executor;
    }

    @Override
    public final IdentifierSignalSource get() {
        return new IdentifierSignalSource(identifierResult.get(), executor.get());
    }

    /**
     * Static form of the constructor, taking the same two providers.
     */
    public static IdentifierSignalSourceFactory create(Provider2<PendingResult<String>> identifierResult, Provider2<? extends Executor> executor) {
        return new IdentifierSignalSourceFactory(identifierResult, executor);
    }
}
