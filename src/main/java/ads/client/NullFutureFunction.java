package ads.client;

public final class NullFutureFunction implements AsyncFunction {
    /**
     * Shared stateless instance; there is no need for more than one.
     */
    public static final AsyncFunction INSTANCE = new NullFutureFunction();

    // Ignores the input and yields an already completed future holding null.
    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateSuccessful(null);
    }
}
