/*
 * Consumer that passes a wrapped result's key and name to the warning log of the observer it
 * receives.
 */
package ads.client;

public final class ConsumerAdapter implements Consumer {

    public final ResultWrapper target;

    @Override
    public final void accept(Object logger) {
        // The argument must be an Observer and the key a ComponentType, or the casts throw
        // ClassCastException.
        ResultWrapper forwardingFuture = this.target;
        ((Observer) logger).logWarning((ComponentType) forwardingFuture.getKey(), forwardingFuture.getName());
    }

    public ConsumerAdapter(ResultWrapper wrapper) {
        target = wrapper;
    }

}
