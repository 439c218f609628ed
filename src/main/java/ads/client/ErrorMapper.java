package ads.client;

import org.json.JSONException;

public final class ErrorMapper implements AsyncFunction2 {
    public final ThrowingFunction mapper;

    /**
     * Input must be a Throwable; its mapped value comes back as an already-succeeded future.
     */
    @Override
    public final ListenableFutureTask2 apply(Object obj) throws AdException, AdLoadException, JSONException {
        return Futures2.immediateSuccessful(this.mapper.apply((Throwable) obj));
    }

    public ErrorMapper(ThrowingFunction throwingFunction) {
        this.mapper = throwingFunction;
    }
}
