/*
 * get returns an incomplete PendingResult at once and completes it on the executor with the
 * identifier, so the preferences read stays off the caller's thread.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * The app's identifier for ads, read off the main thread.
 */
public final class IdentifierResultFactory implements Factory<PendingResult<String>> {
    public final Provider2<IdentifierClient> identifierClient;
    public final Provider2<Context> context;
    public final Provider2<? extends Executor> executor;

    public IdentifierResultFactory(Provider2<IdentifierClient> identifierClient, Provider2<Context> context, Provider2<? extends Executor> executor) {
        this.identifierClient = identifierClient;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final PendingResult<String> get() {
        PendingResult<String> result = new PendingResult<>();
        // The client and context are resolved on the calling thread before the task is queued, so
        // the background task only runs the read.
        IdentifierClient client = identifierClient.get();
        Context requestContext = context.get();
        // Every get queues a new read, and after the first, reads return the stored identifier.
        executor.get().execute(() -> result.complete(client.getIdentifier(requestContext)));
        return result;
    }

    public static IdentifierResultFactory create(Provider2<IdentifierClient> identifierClient, Provider2<Context> context, Provider2<? extends Executor> executor) {
        return new IdentifierResultFactory(identifierClient, context, executor);
    }
}
