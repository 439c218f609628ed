/*
 * Async function that casts its input to Throwable, maps it through the stored function and
 * returns the result as an already completed future. Exceptions thrown by the mapper propagate out
 * of apply.
 */
package ads.client;

import org.json.JSONException;

public final class ErrorMapper implements AsyncFunction {
    public final ThrowingFunction mapper;

    @Override
    public final ListenableFuture apply(Object obj) throws ErrorCodeException, AdLoadException, JSONException {
        return Futures.immediateSuccessful(this.mapper.apply((Throwable) obj));
    }

    public ErrorMapper(ThrowingFunction throwingFunction) {
        this.mapper = throwingFunction;
    }
}
