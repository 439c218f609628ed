/*
 * Declares a TypedSlot for SignalType, adding no members.
 */
package ads.client;

public final class ProtoResultCallback implements TypedSlot<SignalsMessage.SignalType> {
}
