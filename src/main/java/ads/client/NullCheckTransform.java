package ads.client;

public final class NullCheckTransform implements AsyncFunction {
    public final ListenableFuture future;

    @Override
    public final ListenableFuture apply(Object obj) {
        // A null input fails with ErrorCodeException code 0. Any other value yields the stored future
        // without being inspected.
        return obj != null ? this.future : Futures.immediateFailedFuture(new ErrorCodeException("Retrieve required value in native ad response failed.", 0));
    }

    public NullCheckTransform(ListenableFuture bastele) {
        this.future = bastele;
    }
}
