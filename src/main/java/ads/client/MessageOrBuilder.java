/*
 * An interface shared by messages and builders that exposes the type's default instance.
 */
package ads.client;

/**
 * Common type of the generated messages and their builders.
 */
public interface MessageOrBuilder {
    NativeAdInterface getDefaultInstanceForType();
}
