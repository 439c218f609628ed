/*
 * Declares a callback that receives an AdMarker through register.
 */
package app.nativead.callback;

public interface AdCallbackHandler {

    void register(AdMarker adMarker);

}
