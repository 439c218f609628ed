/*
 * Read interface for a message with two typed media fields, attributes, raw bytes and a count.
 */
package ads.client;

public interface NativeAdInterface extends MessageOrBuilder {
    void setCallback(CodedOutput output);

    TypedMessage getPrimaryMedia();

    TypedMessage getSecondaryMedia();

    ByteString getAttributes();

    byte[] getBytes();

    int getCount();

    boolean isInitialized();
}
