/*
 * Empty implementation of TypedSlot for InjectionTarget; it declares no members of its own.
 */
package ads.client;

public final class TargetMembersInjector implements TypedSlot<InjectionTarget> {
}
