/*
 * Builder-style message interface that merges in another message and builds a NativeAdInterface.
 */
package ads.client;

public interface TypedMessage extends MessageOrBuilder, Cloneable {
    NativeAdInterface getDefaultInstance();

    TypedMessage mergeFrom(NativeAdInterface message);

    NativeAdInterface build();
}
