/*
 * Declares what field sets need from an extension: identity by number, the types used to encode
 * it, and two merge paths, from a builder or from a built message into a builder. Implementations
 * compare only against their own type.
 */
package ads.client;

/**
 * Describes an extension field of a message: its number, wire and Java type, whether it repeats
 * (and is packed), and how a message value is merged into another. FieldSet keys its values by it.
 */
public interface ExtensionMessage<T extends ExtensionMessage<T>> extends Comparable<T> {
    int getNumber();

    FieldType getLiteType();

    JavaType getLiteJavaType();

    boolean isRepeated();

    boolean isPacked();

    /** Merges the builder from into the builder to. */
    Object mergeFrom(TypedMessage to, TypedMessage from);

    /** Merges the message from into the builder to. */
    TypedMessage mergeFromMessage(TypedMessage to, NativeAdInterface from);
}
