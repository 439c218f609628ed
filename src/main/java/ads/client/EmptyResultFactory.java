/*
 * Declares a TypedSlot for NetworkInfoProto.ConnectionType with no members of its own.
 */
package ads.client;

public final class EmptyResultFactory implements TypedSlot<NetworkInfoProto.ConnectionType> {}
