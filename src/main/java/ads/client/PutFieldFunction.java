/*
 * Async step that registers a named listener on the BridgeTarget it receives and passes that same
 * target on.
 */
package ads.client;

public final class PutFieldFunction implements AsyncFunction {
    public final String name;
    public final MessageHandler2 value;

    public PutFieldFunction(String name, MessageHandler2 value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        String str = this.name;
        MessageHandler2 gmsListener = this.value;
        // The input must be a BridgeTarget, otherwise the cast throws ClassCastException.
        BridgeTarget target = (BridgeTarget) obj;
        target.addListener(str, gmsListener);
        // Returns an already completed future holding the same target, so the next chained step
        // gets it after the listener is added.
        return Futures.immediateSuccessful(target);
    }
}
