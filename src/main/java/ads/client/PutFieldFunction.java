package ads.client;

public final class PutFieldFunction implements AsyncFunction {
    public final String name;
    public final GmsListener value;

    public PutFieldFunction(String name, GmsListener value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        String str = this.name;
        GmsListener gmsListener = this.value;
        BridgeTarget target = (BridgeTarget) obj;
        target.putListener(str, gmsListener);
        return Futures.immediateSuccessful(target);
    }
}
