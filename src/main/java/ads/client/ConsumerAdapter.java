package ads.client;

public final class ConsumerAdapter implements Consumer {

    public final ForwardingFuture target;

    @Override
    public final void accept(Object logger) {
        ForwardingFuture forwardingFuture = this.target;
        ((Logger3) logger).logWarning((ComponentType) forwardingFuture.getKey(), forwardingFuture.getName());
    }

    public ConsumerAdapter(ForwardingFuture wrapper) {
        target = wrapper;
    }

}
