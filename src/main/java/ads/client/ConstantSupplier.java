package ads.client;

/**
 * Constant supplier that returns the same future for every input.
 */
public final class ConstantSupplier implements AsyncFunction {
    public final ListenableFuture value;

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.value;
    }

    public ConstantSupplier(ListenableFuture listenableFuture) {
        this.value = listenableFuture;
    }
}
