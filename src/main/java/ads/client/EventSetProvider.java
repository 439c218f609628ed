/*
 * Empty class that implements TypedSlot for ValueProvider and adds no members.
 */
package ads.client;

public final class EventSetProvider implements TypedSlot<ValueProvider> {

}
