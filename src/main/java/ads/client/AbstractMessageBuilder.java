/*
 * Base for builders of a message type; mergeFrom checks the incoming message's runtime class
 * against the default instance's class, then hands it to the subclass's mergeInto and returns this
 * builder.
 */
package ads.client;

public abstract class AbstractMessageBuilder<
        MessageType extends SerializedEntry<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
    implements TypedMessage {

  public abstract BuilderType mergeInto(MessageType messageType);

  @Override
  public final TypedMessage mergeFrom(NativeAdInterface message) {
    if (!getDefaultInstanceForType().getClass().isInstance(message)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    // The cast is unchecked, so the class test above is what rejects a message of another type.
    mergeInto((MessageType) message);
    return this;
  }
}
