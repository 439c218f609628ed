/*
 * Declares an empty class that implements TypedSlot for SlotValue and adds no members.
 */
package ads.client;

public final class SimpleFactory implements TypedSlot<SlotValue> {
}
