/*
 * Generic interface, parameterized by a message type, that declares no methods.
 */
package ads.client;

public interface MessageHolder<MessageType> {
}
