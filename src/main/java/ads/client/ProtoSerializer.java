package ads.client;

public interface ProtoSerializer<P> {
    Class<P> getProtoClass();

    P parseFrom(ByteString data);

    String getTypeUrl();

    MessageLite normalize(MessageLite instance);

    KeyDescriptor toProtoBytes(ByteString inputPrimitive);

    P fromMessage(MessageLite instance);

    MessageLite toMessage(ByteString key);

    int getVersion();
}
