package ads.client;

public interface NativeAdInterface extends MessageOrBuilder {
    void setCallback(NativeCallback callback);

    TypedMessage getPrimaryMedia();

    TypedMessage getSecondaryMedia();

    ByteString getAttributes();

    byte[] getBytes();

    int getCount();
}
