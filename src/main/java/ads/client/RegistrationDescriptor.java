/*
 * Marker slot type keyed by AdEvent2.EventType, with no members of its own.
 */
package ads.client;

public final class RegistrationDescriptor implements TypedSlot<AdEvent2.EventType> {}
