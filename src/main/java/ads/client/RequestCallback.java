/*
 * Typed slot for connection states that declares no members of its own.
 */
package ads.client;

public final class RequestCallback implements TypedSlot<ConnectionStatus.ConnectionState> {
}
