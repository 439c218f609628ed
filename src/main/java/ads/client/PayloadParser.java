/*
 * Implements TypedSlot for PayloadType and adds no members of its own.
 */
package ads.client;

public final class PayloadParser implements TypedSlot<PayloadType> {}
