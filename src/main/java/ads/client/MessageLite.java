package ads.client;

/**
 * A message that can be written to bytes; the key managers hold their keys and key formats as these.
 */
public interface MessageLite extends MessageOrBuilder {
    ByteString toByteString();
}
