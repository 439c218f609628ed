package ads.client;

public final class NullFutureFunction implements AsyncTransformer {
    /**
     * Shared stateless instance; there is no need for more than one.
     */
    public static final AsyncTransformer INSTANCE = new NullFutureFunction();

    // Ignores the input and yields an already completed future holding null.
    @Override
    public final ObservableFuture transform(Object obj) {
        return FutureHelpers.immediateSuccessful(null);
    }
}
