/*
 * Unwraps the ExecutionException of a failed fetch into a future failed with its cause.
 */
package ads.client;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

/**
 * StreamLoader's mapping of a timed fetch's ExecutionException: the fetch's own failure (its
 * cause) takes its place, so an IntBackedStub from the fetch still reaches the fallback source.
 */
public final class ExecutionExceptionHandler {
    /**
     * For example, an ExecutionException whose cause is an IntBackedStub becomes a future failed
     * with that IntBackedStub; one with no cause fails with the ExecutionException itself.
     */
    public static final AsyncFunction<ExecutionException, InputStream> exceptionFallback =
            e -> Futures.immediateFailedFuture(e.getCause() != null ? e.getCause() : e);

    private ExecutionExceptionHandler() {}
}
