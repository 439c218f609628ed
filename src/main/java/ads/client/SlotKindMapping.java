/*
 * Implements TypedSlot for SlotKind and declares no members of its own.
 */
package ads.client;

public final class SlotKindMapping implements TypedSlot<SlotKind> {

}
