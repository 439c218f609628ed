/*
 * TypedSlot for PolicyRegistry.Kind that declares no members of its own.
 */
package ads.client;

public final class EmptyListenerSet implements TypedSlot<PolicyRegistry.Kind> {
}
