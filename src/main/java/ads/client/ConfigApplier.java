/*
 * Mapping step that detaches a stored listener from a BridgeTarget: apply casts its argument,
 * removes the listener registered under tag, and returns the same target so later steps can keep
 * using it.
 */
package ads.client;

public final class ConfigApplier implements Mapper {
    public final String tag;
    public final MessageHandler2 listener;

    @Override
    public final Object apply(Object obj) {
        String str = this.tag;
        MessageHandler2 gmsListener = this.listener;
        BridgeTarget jsEngineListener = (BridgeTarget) obj;
        jsEngineListener.removeListener(str, gmsListener);
        return jsEngineListener;
    }

    public ConfigApplier(String tag, MessageHandler2 listener) {
        this.tag = tag;
        this.listener = listener;
    }
}
