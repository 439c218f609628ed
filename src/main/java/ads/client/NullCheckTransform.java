package ads.client;

public final class NullCheckTransform implements AsyncFunction {
    public final ListenableFutureTask future;

    @Override
    public final ListenableFutureTask apply(Object obj) {
        // A null input fails with AdException code 0. Any other value yields the stored future
        // without being inspected.
        return obj != null ? this.future : Futures.immediateFailedFuture(new AdException("Retrieve required value in native ad response failed.", 0));
    }

    public NullCheckTransform(ListenableFutureTask bastele) {
        this.future = bastele;
    }
}
