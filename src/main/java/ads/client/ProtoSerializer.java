/*
 * Contract for converting one message type P to and from raw bytes and NativeAdInterface messages,
 * tagged with a type URL and a version number.
 */
package ads.client;

public interface ProtoSerializer<P> {
    Class<P> getProtoClass();

    P parseFrom(ByteString data);

    String getTypeUrl();

    NativeAdInterface normalize(NativeAdInterface instance);

    KeyDescriptor toProtoBytes(ByteString inputPrimitive);

    P fromMessage(NativeAdInterface instance);

    NativeAdInterface toMessage(ByteString key);

    int getVersion();
}
