package ads.client;

public final class ResultConsumer implements Consumer {
    public final ForwardingFuture holder;

    public ResultConsumer(ForwardingFuture fwdHolder) {
        this.holder = fwdHolder;
    }

    @Override
    public final void accept(Object obj) {
        ((Logger3) obj).logInfo((ComponentType) this.holder.getKey(), this.holder.getName());
    }
}
